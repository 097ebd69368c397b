package helper;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

/**
 * The stored lifeline counts, each in its own preference file (fiftyFifty, skip, timer), and the
 * player's values in the QUIZ file. BackupAgent backs up these files by name.
 */
public class AdPreloader {
    /** What a new player starts with of each lifeline. */
    static final int STARTING_COUNT = 3;

    private final SharedPreferences fiftyFifty;
    private final SharedPreferences skip;
    private final SharedPreferences timer;
    private final SharedPreferences quiz;

    public AdPreloader(Context context) {
        fiftyFifty = context.getSharedPreferences("fiftyFifty", Context.MODE_PRIVATE);
        skip = context.getSharedPreferences("skip", Context.MODE_PRIVATE);
        timer = context.getSharedPreferences("timer", Context.MODE_PRIVATE);
        quiz = context.getSharedPreferences("QUIZ", Context.MODE_PRIVATE);
    }

    public int getFiftyFiftyCount() {
        return fiftyFifty.getInt("fiftyFifty", STARTING_COUNT);
    }

    public void setFiftyFiftyCount(int count) {
        fiftyFifty.edit().putInt("fiftyFifty", count).apply();
    }

    public int getSkipCount() {
        return skip.getInt("skip", STARTING_COUNT);
    }

    public void setSkipCount(int count) {
        skip.edit().putInt("skip", count).apply();
    }

    public int getTimerCount() {
        return timer.getInt("timer", STARTING_COUNT);
    }

    public void setTimerCount(int count) {
        timer.edit().putInt("timer", count).apply();
    }

    public Map<String, ?> getValues() {
        return quiz.getAll();
    }
}
