package helper;

/** The quiz's fixed settings and texts. */
public final class AppConstants {
    /** Lives at the start of a quiz. */
    public static final int mistakeLimit = 3;
    public static final int questionCount = 10;
    /** Seconds per question, as text. */
    public static final String timerDuration = "30";
    /** Back presses from the score screen after which the rate dialog shows. */
    public static final int rateDialogStage = 3;
    public static final String rateAppUrl =
            "https://play.google.com/store/apps/details?id=com.jalbetro.asahotakkuis";
    public static final String shareText =
            "Ayo asah otakmu dengan kuis seru ini! Unduh Asah Otak Kuis di " + rateAppUrl;
    public static final String FEEDBACK_EMAIL = "feedback@jalbetro.example";

    private AppConstants() {
    }
}
