/*
 * Checks the question database as load() fills it from the bundled file. A second load adds
 * nothing, and the 50 rows split into 5 categories of 10, where each answer equals one of that
 * question's four options.
 */
package com.jalbetro.asahotakkuis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import helper.AdLoader;
import helper.Category;
import helper.CategoryRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class QuestionDatabaseTest {
    @Test
    public void loadingTwiceKeepsOneCopyOfTheDataFile() throws IOException {
        Context context = RuntimeEnvironment.getApplication();
        AdLoader database = new AdLoader(context);
        database.load();
        // The table already holds rows, so this call returns at once and the count stays 50, not
        // 100.
        database.load();
        assertEquals(50, database.getQuestionCount());

        // Categories come from the same table, ordered by each one's first row id.
        List<Category> categories = new CategoryRepository(context).getAllCategories();
        assertEquals(5, categories.size());
        for (Category category : categories) {
            List<Category> questions = database.getQuestions(category.getName());
            assertEquals(10, questions.size());
            assertEquals(10, database.getCategoryQuestionCount(category.getName()));
            for (Category question : questions) {
                assertEquals(category.getName(), question.getName());
                assertTrue(question.getQuestion(), Arrays.asList(question.getOptionA(), question.getOptionB(),
                        question.getOptionC(), question.getOptionD()).contains(question.getAnswer()));
            }
        }
        // A category absent from the file counts zero and gives an empty list.
        assertEquals(0, database.getCategoryQuestionCount("Sejarah"));
        assertTrue(database.getQuestions("Sejarah").isEmpty());
    }
}
