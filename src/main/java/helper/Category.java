package helper;

/**
 * One row of the question database: the category's name, a question, its four options and the
 * answer, which equals one option's text. The category list uses rows that hold only the name.
 */
public class Category {
    private final String name;
    private final String question;
    private final String optionA;
    private final String optionB;
    private final String optionC;
    private final String optionD;
    private final String answer;

    public Category(String name, String question, String optionA, String optionB, String optionC,
                    String optionD, String answer) {
        this.name = name;
        this.question = question;
        this.optionA = optionA;
        this.optionB = optionB;
        this.optionC = optionC;
        this.optionD = optionD;
        this.answer = answer;
    }

    public String getName() {
        return name;
    }

    public String getQuestion() {
        return question;
    }

    public String getOptionA() {
        return optionA;
    }

    public String getOptionB() {
        return optionB;
    }

    public String getOptionC() {
        return optionC;
    }

    public String getOptionD() {
        return optionD;
    }

    public String getAnswer() {
        return answer;
    }
}
