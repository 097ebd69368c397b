/*
 * Runs a timed multiple-choice quiz for one category. onCreate loads the category's questions,
 * shows the first one with its options shuffled, and creates a per-question countdown that
 * onResume starts. A tapped answer, a countdown that runs out and a skip all go through
 * scheduleNextQuestion, which stops the countdown, sets nextQuestionPending and posts
 * nextQuestionOrFinish on the handler. That method advances questionIndex and either loads the
 * next question or opens ScoreActivity once the questions run out or lives plus extraLives reach
 * zero. Three lifelines (50-50, skip and extra time) spend stored counts; at zero they show a
 * rewarded ad, and its reward adds to the count named in lifelineType.
 */
package com.jalbetro.asahotakkuis.activity;

import static android.content.ContentValues.TAG;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.jalbetro.asahotakkuis.R;

import helper.AdLoader;
import helper.AdPreloader;
import helper.AppConstants;
import helper.Category;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Random;

/**
 * The activity is the click listener for the four option views only; the three lifeline labels get
 * method references in onCreate instead.
 */
public class Timer_questions extends AppCompatActivity implements View.OnClickListener {

    /**
     * Holds the last loaded rewarded ad, or null while none is loaded, after a load or show
     * failure, or once an ad has been dismissed. showRewardedAd only shows the ad when this is
     * non-null.
     */
    private RewardedAd rewardedAd;
    /**
     * Set by a lifeline handler just before it shows an ad, to one of "fiftyFifty", "timer" or
     * "skip". onRewardEarned switches on it to pick which count the reward increases.
     */
    private String lifelineType;

    /**
     * For each option view, the three other option views. useFiftyFifty picks one of them at
     * random to stay visible beside the correct answer.
     */
    TextView[] decoyViewsOne, decoyViewsTwo, decoyViewsThree, decoyViewsFour;

    Vibrator vibrator;

    Typeface mediumTypeface;
    Typeface boldTypeface;
    Typeface headingTypeface;

    MediaPlayer clickSound;
    MediaPlayer rightSound;
    MediaPlayer wrongSound;

    /**
     * Read from default shared preferences in onCreate: sound defaults to off, vibration to on,
     * and the countdown ("cbTimer") to on.
     */
    boolean soundEnabled;
    boolean vibrateEnabled;
    boolean timerEnabled;

    CardView timerCard;
    /**
     * rightAnswers is passed to ScoreActivity; wrongAnswers is only counted and kept in the saved
     * state.
     */
    int rightAnswers = 0, wrongAnswers = 0;
    /**
     * The 1-based number shown as "n/total". displayQuestion increments it on every load, so a
     * restore sets it one lower first.
     */
    int questionNumber = 0;

    /**
     * Remaining lifeline uses. They are read from lifelineStore in onCreate and written back after
     * each use or reward.
     */
    int fiftyFiftyCount = 0;
    int skipCount = 0;
    int timerCount = 0;

    TextView questionNumberText;
    TextView livesText;
    TextView fiftyFiftyText;
    TextView timerText;
    TextView skipText;

    TextView questionText, optionView1, optionView2, optionView3, optionView4;

    ProgressBar progressBar;
    TextView countDownText;
    long totalSeconds;

    List<Category> questions = null;
    Category currentQuestion = null;
    /**
     * Index into questions. Because it is static, all instances of the activity share it, so
     * onCreate resets it to 0 and onRestoreInstanceState sets it from the bundle.
     */
    static int questionIndex;


    /**
     * A mistake or timeout spends extraLives first and then lives. The game ends at the next step
     * once their sum is 0; for example, 1 life and 0 extra lives end it after one mistake.
     */
    int lives = AppConstants.mistakeLimit;
    int extraLives = ScoreActivity.rewardBonus;
    /**
     * Only saved and restored here.
     */
    int questionLimit = AppConstants.questionCount;
    AdLoader questionDatabase;
    /**
     * Set from the "categoryName" intent extra; it selects which questions the question source
     * returns.
     */
    public static String categoryName;

    boolean fiftyFiftyUsed = false;
    boolean skipUsed = false;
    boolean timerUsed = false;

    AdPreloader lifelineStore;
    /**
     * Stays null when the countdown is disabled, so every cancel and start on it is guarded by
     * timerEnabled.
     */
    QuestionTimer questionTimer = null;
    long secondsPerQuestion;
    String category, question, choiceA, choiceB, choiceC, choiceD, correctAnswer;
    Random random = new Random();
    int totalQuestions;
    String timerSecondsText;
    /**
     * Runs the delayed nextQuestionOrFinish. Its callbacks are cleared in onPause and when the
     * exit is confirmed.
     */
    Handler handler = new Handler();
    /** Set while an answered, timed-out or skipped question waits for the next one. */
    boolean nextQuestionPending = false;


    /**
     * Countdown for one question. Each tick updates the seconds text and the progress bar, and
     * finishing counts as a mistake.
     */
    public class QuestionTimer extends CountDownTimer {

        public QuestionTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // A timeout costs a life just as a wrong answer does, extra lives first; for example,
            // 3 lives and 1 extra life become 3+0. Unlike checkAnswer, it does not add to
            // wrongAnswers.
            if (extraLives > 0) {
                extraLives--;
                livesText.setText(String.format(Locale.getDefault(), "Kesempatan : %d+%d", lives, extraLives));
            } else {
                lives--;
                livesText.setText(String.format(Locale.getDefault(), "Kesempatan : %d",lives));
            }
            // The short 400 ms pause, against 1500 ms after an answer, lets the updated lives
            // label show before the next question replaces the screen.
            scheduleNextQuestion(400);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Converts remaining milliseconds to whole seconds, e.g. 34500 gives 34500 / 1000 = 34,
            // and 34 % 3600 % 60 = 34.
            int second = (((int) millisUntilFinished / 1000) % 3600) % 60;
            countDownText.setText(String.format(Locale.getDefault(), "Sisa waktu  : %02d", second));
            // The bar's maximum is set in milliseconds (totalSeconds * 1000), so the remaining
            // milliseconds drain it with the countdown, e.g. 15000 of 30000 shows half.
            progressBar.setProgress((int) millisUntilFinished);
        }
    }


    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quizscreen);
        // The banner ad loads once here. The rewarded ad is requested early so it may already be
        // loaded when a lifeline count first reaches zero.
        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        loadRewardedAd();
        //load sound
        clickSound = MediaPlayer.create(this, R.raw.click);
        rightSound = MediaPlayer.create(this, R.raw.right);
        wrongSound = MediaPlayer.create(this, R.raw.noright);
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        // Used in the question-source calls below. It must be present, because the question list
        // for this name is read at once.
        categoryName = getIntent().getStringExtra("categoryName");

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        soundEnabled = sharedPreferences.getBoolean(getString(R.string.sound), false);
        vibrateEnabled = sharedPreferences.getBoolean(getString(R.string.vibrate), true);

        // countdown progress of a question
        timerSecondsText = AppConstants.timerDuration;
        // Long.parseLong throws NumberFormatException if AppConstants.timerDuration is not a whole
        // number, so the activity would fail to start.
        totalSeconds = Long.parseLong(timerSecondsText);
        progressBar = findViewById(R.id.progBar);
        // The cast applies to totalSeconds before the multiplication, so the result is an int in
        // milliseconds; for example, 30 seconds gives a maximum of 30000, which matches the
        // millisUntilFinished values that onTick sets.
        progressBar.setMax((int) totalSeconds * 1000);
        countDownText = findViewById(R.id.countDownTimer);
        // Stays blank until the first tick writes the remaining seconds.
        countDownText.setText(" ");

        // question timer
        secondsPerQuestion = Long.parseLong(timerSecondsText);
        timerEnabled =  sharedPreferences.getBoolean("cbTimer", true);
        timerText = findViewById(R.id.textTimer);
        timerCard = findViewById(R.id.cvtimer);

        if (timerEnabled) {
            // questionTimer is only created when timerEnabled, so every cancel or start below is
            // guarded by that flag. onResume starts it.
            questionTimer = new QuestionTimer(secondsPerQuestion * 1000, 1000);
        } else {
            countDownText.setVisibility(View.INVISIBLE);
            timerText.setVisibility(View.GONE);
            timerCard.setVisibility(View.GONE);
        }

        // index of questions and right-wrong answer
        questionIndex = 0;
        rightAnswers = 0;
        wrongAnswers = 0;

        //main question
        questionText = findViewById(R.id.taque);
        optionView1 = findViewById(R.id.taOpt5);
        optionView2 = findViewById(R.id.taOpt6);
        optionView3 = findViewById(R.id.taOpt7);
        optionView4 = findViewById(R.id.taOpt8);
        livesText = findViewById(R.id.txtlife);
        fiftyFiftyText = findViewById(R.id.textFifty);
        skipText = findViewById(R.id.textSkip);
        questionNumberText = findViewById(R.id.tanoofque1);


        optionView1.setOnClickListener(this);
        optionView2.setOnClickListener(this);
        optionView3.setOnClickListener(this);
        optionView4.setOnClickListener(this);

        //set fonts of different view
        mediumTypeface = Typeface.createFromAsset(getAssets(), "font/AlegreyaSans-Medium.ttf");
        boldTypeface = Typeface.createFromAsset(getAssets(), "font/AlegreyaSans-Bold.ttf");
        headingTypeface = Typeface.createFromAsset(getAssets(), "font/AlegreyaSans-Bold.ttf");
        questionNumberText.setTypeface(mediumTypeface);
        optionView1.setTypeface(boldTypeface);
        optionView2.setTypeface(boldTypeface);
        optionView3.setTypeface(boldTypeface);
        optionView4.setTypeface(boldTypeface);

        livesText.setTypeface(mediumTypeface);
        fiftyFiftyText.setTypeface(mediumTypeface);
        timerText.setTypeface(mediumTypeface);
        skipText.setTypeface(mediumTypeface);
        questionText.setTypeface(headingTypeface);
        countDownText.setTypeface(mediumTypeface);

        // Supplies the category's question count and question list. loadQuestion reads index 0
        // immediately, so the category needs at least one question. nextQuestionOrFinish compares
        // the index against the count, so the count must not exceed the list size.
        questionDatabase = new AdLoader(this.getApplicationContext());
        totalQuestions = questionDatabase.getCategoryQuestionCount(categoryName);
        questions = questionDatabase.getQuestions(categoryName);
        loadQuestion();

        // for each option, the other options that 50-50 may leave visible
        decoyViewsOne = new TextView[3];
        decoyViewsOne[0] = optionView2;
        decoyViewsOne[1] = optionView3;
        decoyViewsOne[2] = optionView4;

        decoyViewsTwo = new TextView[3];
        decoyViewsTwo[0] = optionView1;
        decoyViewsTwo[1] = optionView3;
        decoyViewsTwo[2] = optionView4;

        decoyViewsThree = new TextView[3];
        decoyViewsThree[0] = optionView1;
        decoyViewsThree[1] = optionView2;
        decoyViewsThree[2] = optionView4;

        decoyViewsFour = new TextView[3];
        decoyViewsFour[0] = optionView2;
        decoyViewsFour[1] = optionView3;
        decoyViewsFour[2] = optionView1;

        // Lifeline counts come from lifelineStore, so uses and rewards carry over from earlier
        // games.
        lifelineStore = new AdPreloader(this.getApplicationContext());
        fiftyFiftyCount = lifelineStore.getFiftyFiftyCount();
        skipCount = lifelineStore.getSkipCount();
        timerCount = lifelineStore.getTimerCount();
        fiftyFiftyText.setText(String.format(Locale.getDefault(), "50-50 : %d",fiftyFiftyCount));
        skipText.setText(String.format(Locale.getDefault(), "SKIP : %d", skipCount));
        timerText.setText(String.format(Locale.getDefault(), "TIMER : %d" , timerCount));



        // Each lifeline handler returns early while nextQuestionPending is set, so no lifeline
        // applies to a question that is already finished.
        fiftyFiftyText.setOnClickListener(this::useFiftyFifty);
        timerText.setOnClickListener(this::useTimerLifeline);
        skipText.setOnClickListener(this::useSkipLifeline);

        // Shows both counts when extra lives remain; for example, 3 lives and 2 extra lives
        // display "Kesempatan : 3+2".
        if(extraLives > 0){
            livesText.setText(String.format(Locale.getDefault(), "Kesempatan : %d+%d",lives,extraLives));
        } else{
            livesText.setText(String.format(Locale.getDefault(), "Kesempatan : %d",lives));
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // Runs after onCreate has already shown question 0 and set questionNumber to 1. It
        // overwrites the counters, lives and lifeline counts read in onCreate, then reloads the
        // saved question with freshly shuffled options. For example, a saved numI of 4 becomes 3
        // and then 4 again in displayQuestion. A restored nextQuestionPending makes onResume move
        // on at once.
        super.onRestoreInstanceState(savedInstanceState);
        Log.i("myLifecycle", " OnRestoreInstanceState called");
        rightAnswers = savedInstanceState.getInt("numRightAns");
        wrongAnswers = savedInstanceState.getInt("numWrongAns");
        // loadQuestion below counts the restored question again.
        questionNumber = savedInstanceState.getInt("numI") - 1;
        questionIndex = savedInstanceState.getInt("numCurrentQuestion");
        totalQuestions = savedInstanceState.getInt("numTotalQueLen");
        lives = savedInstanceState.getInt("numMistake");
        extraLives = savedInstanceState.getInt("numExtraLives");
        nextQuestionPending = savedInstanceState.getBoolean("nextQuestionPending");
        questionLimit = savedInstanceState.getInt("numOfQuestions");
        fiftyFiftyCount = savedInstanceState.getInt("numFiftyFifty");
        skipCount = savedInstanceState.getInt("numSkip");
        timerCount = savedInstanceState.getInt("numTimeLifeline");
        timerSecondsText = savedInstanceState.getString("stringStrTimer");
        loadQuestion();
        if(extraLives > 0){
            livesText.setText(String.format(Locale.getDefault(), "Kesempatan : %d+%d",lives,extraLives));
        } else{
            livesText.setText(String.format(Locale.getDefault(), "Kesempatan : %d",lives));
        }
    }

    /**
     * Each of the three players is created once in onCreate and only plays when soundEnabled is
     * set; onDestroy releases them.
     */
    public void playClickSound() {
        if (soundEnabled) {
            clickSound.start();
        }
    }

    public void playWrongSound() {
        if (soundEnabled) {
            wrongSound.start();
        }
    }

    public void playRightSound() {
        if (soundEnabled) {
            rightSound.start();
        }
    }

    @SuppressLint("ResourceAsColor")
    public void showExitDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.alert_exit_dialog_layout);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
        dialog.setCancelable(false);
        final TextView cancel = dialog.findViewById(R.id.cancelBtn);
        final TextView confirm = dialog.findViewById(R.id.okBtn);

        cancel.setOnClickListener(view -> onExitCancelled(dialog, view));
        confirm.setOnClickListener(view -> onExitConfirmed(dialog, view));

        dialog.show();
    }

    /**
     * Closing the dialog returns to the quiz with its state unchanged.
     */
    private void onExitCancelled(Dialog dialog, View view) {
        playClickSound();
        dialog.dismiss();
    }

    private void onExitConfirmed(Dialog dialog, View view) {
        // Cancelling the countdown and removing pending callbacks stops a timeout or a queued
        // nextQuestionOrFinish from changing lives or opening a second ScoreActivity after this
        // one.
        if (timerEnabled) {
            questionTimer.cancel();
        }
        handler.removeCallbacksAndMessages(null);
        Intent score = new Intent(Timer_questions.this, ScoreActivity.class);
        score.putExtra("rightAns", rightAnswers);
        score.putExtra("totalQues", totalQuestions);
        score.putExtra("category", category);

        startActivity(score);
        finish();
        playClickSound();
        dialog.dismiss();
    }

    /**
     * Copies the fields of the question at questionIndex. correctAnswer is later compared with the
     * text of the option views, so it must equal one option's text. An index at or past the list
     * size throws, so callers check it against totalQuestions first.
     */
    public void loadQuestion() {
        currentQuestion = questions.get(questionIndex);
        category = currentQuestion.getName();
        question = currentQuestion.getQuestion();
        choiceA = currentQuestion.getOptionA();
        choiceB = currentQuestion.getOptionB();
        choiceC = currentQuestion.getOptionC();
        choiceD = currentQuestion.getOptionD();
        correctAnswer = currentQuestion.getAnswer();
        displayQuestion();
    }

    /**
     * The single path to the next question. Cancelling the countdown stops onFinish from costing
     * another life during the wait, and the flag blocks option and lifeline taps until the posted
     * call runs. The delay is 1500 ms after an answer, 400 ms after a timeout, and 0 for a skip or
     * a resumed wait.
     */
    public void scheduleNextQuestion(int milliSeconds) {
        if (timerEnabled) {
            questionTimer.cancel();
        }
        nextQuestionPending = true;
        handler.postDelayed(this::nextQuestionOrFinish, milliSeconds);
    }

    @SuppressLint("SetTextI18n")
    private void nextQuestionOrFinish() {
        // Clearing the flag first lets the next question accept taps. The question list is already
        // in memory, so the question source is closed here.
        nextQuestionPending = false;
        questionDatabase.close();
        questionIndex = questionIndex + 1;
        // With 10 questions, finishing the question at index 9 raises the index to 10 and opens
        // the score screen. With 1 life and no extra lives left, a mistake drops the sum to 0, so
        // the score screen opens even if questions remain.
        if (lives + extraLives > 0) {
            if (questionIndex < totalQuestions) {
                if (timerEnabled) {
                    // A new countdown is built for each question, so a 35-second lifeline
                    // countdown from the previous question is replaced by the normal duration.
                    questionTimer = new QuestionTimer(secondsPerQuestion * 1000, 1000);
                    questionTimer.start();
                }
                loadQuestion();
            } else {
                if (timerEnabled) {
                    questionTimer.cancel();
                }
                Intent score = new Intent(Timer_questions.this, ScoreActivity.class);
                score.putExtra("rightAns", rightAnswers);
                score.putExtra("totalQues", totalQuestions);
                score.putExtra("category", category);
                startActivity(score);
                finish();
            }
        } else {
            if (timerEnabled) {
                questionTimer.cancel();
            }
            Intent score = new Intent(Timer_questions.this, ScoreActivity.class);
            score.putExtra("rightAns", rightAnswers);
            score.putExtra("totalQues", totalQuestions);
            score.putExtra("category", category);
            startActivity(score);
            finish();
        }
    }

    public void checkAnswer(TextView view, String answer) {
        // The comparison is case-sensitive, unlike the equalsIgnoreCase matching in useFiftyFifty.
        // Only the tapped view is coloured; a wrong answer does not reveal the right option.
        if (answer.equals(correctAnswer)) {
            view.setBackgroundResource(R.drawable.green);
            vibrate();
            playRightSound();
            rightAnswers = rightAnswers + 1;
            scheduleNextQuestion(1500);

        } else {
            view.setBackgroundResource(R.drawable.red);
            wrongAnswers = wrongAnswers + 1;
            playWrongSound();
            vibrate();
            // A wrong answer spends an extra life before a regular one, matching the rule in
            // QuestionTimer.onFinish.
            if (extraLives > 0) {
                extraLives--;
                livesText.setText(String.format(Locale.getDefault(), "Kesempatan : %d+%d",lives, extraLives));
            }
            else{
                lives = lives - 1;
                livesText.setText(String.format(Locale.getDefault(), "Kesempatan : %d",lives));

            }

            scheduleNextQuestion(1500);
        }

        // The four options are disabled until displayQuestion enables them for the next question;
        // nextQuestionPending also blocks onClick until then.
        optionView1.setClickable(false);
        optionView2.setClickable(false);
        optionView3.setClickable(false);
        optionView4.setClickable(false);


    }

    @SuppressLint("SetTextI18n")
    public void displayQuestion() {
        try {
            questionNumber++;
            questionNumberText.setText(questionNumber + "/" + totalQuestions);
            optionView1.setVisibility(View.VISIBLE);
            optionView2.setVisibility(View.VISIBLE);
            optionView3.setVisibility(View.VISIBLE);
            optionView4.setVisibility(View.VISIBLE);

            optionView1.setClickable(true);
            optionView2.setClickable(true);
            optionView3.setClickable(true);
            optionView4.setClickable(true);

            List<String> options = new ArrayList<>();
            options.add(choiceA);
            options.add(choiceB);
            options.add(choiceC);
            options.add(choiceD);
            Collections.shuffle(options);

            optionView1.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            optionView2.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            optionView3.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            optionView4.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

            optionView1.setBackgroundResource(R.drawable.rounded_blue_border);
            optionView2.setBackgroundResource(R.drawable.rounded_blue_border);
            optionView3.setBackgroundResource(R.drawable.rounded_blue_border);
            optionView4.setBackgroundResource(R.drawable.rounded_blue_border);

            questionText.setText(question);
            optionView1.setText(options.get(0));
            optionView2.setText(options.get(1));
            optionView3.setText(options.get(2));
            optionView4.setText(options.get(3));

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    public void vibrate() {
        if (vibrateEnabled) {
            // Vibrates for 500 ms, and only when vibration is enabled in preferences.
            vibrator.vibrate(500);
        }
    }

    @Override
    public void onBackPressed() {
        showExitDialog();
        playClickSound();
    }

    @Override
    public void onClick(View view) {
        // An answered, timed-out or skipped question only waits for the next one.
        if (nextQuestionPending) {
            return;
        }
        // The countdown stops before the answer is checked, so it cannot run out during the answer
        // feedback and cost a second life.
        if (timerEnabled) {
            questionTimer.cancel();
        }
        // The tapped view's text is the answer, because displayQuestion wrote one choice into each
        // option view.
        TextView textView = (TextView) view;
        String answer = textView.getText().toString();
        checkAnswer(textView, answer);
    }

    @SuppressLint("SetTextI18n")
    private void useFiftyFifty(View view) {
        // Ignored while a question waits for the next one.
        if (nextQuestionPending) {
            return;
        }
        if (fiftyFiftyCount > 0) {
            System.out.println("answer--" + correctAnswer);
            fiftyFiftyUsed = true; // Mark the 50-50 lifeline as used
            // Hide all options, then show the correct one and one random other
            optionView1.setVisibility(View.INVISIBLE);
            optionView2.setVisibility(View.INVISIBLE);
            optionView3.setVisibility(View.INVISIBLE);
            optionView4.setVisibility(View.INVISIBLE);

            // For example, if the correct text is in optionView3, a random pick from
            // decoyViewsThree shows one of options 1, 2 or 4, so exactly two options stay visible.
            if (correctAnswer.equalsIgnoreCase(optionView1.getText().toString())) {
                optionView1.setVisibility(View.VISIBLE);
                decoyViewsOne[random.nextInt(decoyViewsOne.length)].setVisibility(View.VISIBLE);
            } else if (correctAnswer.equalsIgnoreCase(optionView2.getText().toString())) {
                optionView2.setVisibility(View.VISIBLE);
                decoyViewsTwo[random.nextInt(decoyViewsTwo.length)].setVisibility(View.VISIBLE);

            } else if (correctAnswer.equalsIgnoreCase(optionView3.getText().toString())) {
                optionView3.setVisibility(View.VISIBLE);
                decoyViewsThree[random.nextInt(decoyViewsThree.length)].setVisibility(View.VISIBLE);
            } else if (correctAnswer.equalsIgnoreCase(optionView4.getText().toString())) {
                optionView4.setVisibility(View.VISIBLE);
                decoyViewsFour[random.nextInt(decoyViewsFour.length)].setVisibility(View.VISIBLE);
            }

            // The count is written to lifelineStore and read back, so the label shows the stored
            // value.
            fiftyFiftyCount--;
            lifelineStore.setFiftyFiftyCount(fiftyFiftyCount);
            fiftyFiftyCount = lifelineStore.getFiftyFiftyCount();
            fiftyFiftyText.setText(String.format(Locale.getDefault(),"50-50 : %d",fiftyFiftyCount ));

            playClickSound();
        } else {
            // With no uses left, nothing is applied now; the ad's reward only adds to the count.
            lifelineType = "fiftyFifty";
            showRewardedAd();
        }
    }

    @SuppressLint("SetTextI18n")
    private void useTimerLifeline(View view) {
        // Ignored while a question waits for the next one.
        if (nextQuestionPending) {
            return;
        }
        if (timerCount > 0) {
            // When the countdown is disabled, a tap with uses left does nothing and spends no
            // count.
            if (timerEnabled) {
                timerUsed = true; // Mark the timer lifeline as used
                questionTimer.cancel();
                // The replacement runs 35 seconds regardless of secondsPerQuestion. The progress
                // bar keeps the maximum set in onCreate.
                questionTimer = new QuestionTimer(35 * 1000, 1000); // Restart the timer with 35 seconds
                questionTimer.start();
                timerCount--;
                lifelineStore.setTimerCount(timerCount);
                timerCount = lifelineStore.getTimerCount();
                timerText.setText(String.format(Locale.getDefault(),"TIMER : %d",timerCount ));

                playClickSound();
            }
        } else {
            lifelineType = "timer";
            showRewardedAd();
        }
    }

    @SuppressLint("SetTextI18n")
    private void useSkipLifeline(View view) {
        if (nextQuestionPending) {
            return;
        }
        if (skipCount > 0) {
            skipUsed = true; // Mark the skip lifeline as used
            // Moves on without changing the score or lives. Because the next question is posted to
            // the handler, even with a delay of 0 the count update below runs before it loads.
            scheduleNextQuestion(0);
            skipCount--;
            lifelineStore.setSkipCount(skipCount);
            skipCount = lifelineStore.getSkipCount();
            skipText.setText(String.format(Locale.getDefault(),"SKIP : %d",skipCount ));

            playClickSound();
        } else {
            lifelineType = "skip";
            showRewardedAd();
        }
    }

    private void onRewardEarned(RewardItem rewardItem) {
        // Adds the reward amount to the count stored in lifelineStore, e.g. a stored 0 plus an
        // amount of 1 gives 1. The reward does not apply the lifeline to the current question.
        // Each case calls start on the countdown, which runs it from its full length. A
        // lifelineType matching no case changes nothing.
        Log.d(TAG, "The user earned the reward.");
        int rewardAmount = rewardItem.getAmount();
        String rewardType = rewardItem.getType();
        System.out.println("Success---");
        switch (lifelineType) {
            case "timer":
                timerCount = lifelineStore.getTimerCount() + rewardAmount;
                lifelineStore.setTimerCount(timerCount);
                timerCount = lifelineStore.getTimerCount();
                timerText.setText(String.format(Locale.getDefault(), "TIMER : %d",timerCount));
                if (timerEnabled) {
                    questionTimer.start();
                }
                Toast.makeText(this, "Kamu mendapatkan " + rewardAmount + " " + rewardType + ". Sekarang kamu memiliki "
                                + timerCount + rewardType + " TIMER",
                        Toast.LENGTH_SHORT).show();
                break;
            case "skip":
                skipCount = lifelineStore.getSkipCount() + rewardAmount;
                lifelineStore.setSkipCount(skipCount);
                skipCount = lifelineStore.getSkipCount();
                skipText.setText(String.format(Locale.getDefault(), "SKIP : %d",skipCount));
                if (timerEnabled) {
                    questionTimer.start();
                }
                Toast.makeText(this, "Kamu mendapatkan " + rewardAmount + " " + rewardType + ". Sekarang kamu memiliki "
                                + skipCount + rewardType + " SKIP",
                        Toast.LENGTH_SHORT).show();
                break;
            case "fiftyFifty":
                fiftyFiftyCount = lifelineStore.getFiftyFiftyCount() + rewardAmount;
                lifelineStore.setFiftyFiftyCount(fiftyFiftyCount);
                fiftyFiftyCount = lifelineStore.getFiftyFiftyCount();
                fiftyFiftyText.setText(String.format(Locale.getDefault(), "50-50 : %d",fiftyFiftyCount));
                if (timerEnabled) {
                    questionTimer.start();
                }
                Toast.makeText(this, "Kamu mendapatkan " + rewardAmount + " " + rewardType + ". Sekarang kamu memiliki "
                                + fiftyFiftyCount + rewardType + " FIFTY-FIFTY",
                        Toast.LENGTH_SHORT).show();
                break;
        }
    }

    private void loadRewardedAd() {
        // Loads the ad unit named by the admob_reward_ad string resource. The result arrives later
        // through the callback, which stores it in rewardedAd.
        AdRequest adRequest = new AdRequest.Builder().build();
        RewardedAd.load(
                this,
                getResources().getString(R.string.admob_reward_ad),
                adRequest,
                new RewardedAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d(TAG, loadAdError.toString());
                        rewardedAd = null;
                    }

                    @Override
                    public void onAdLoaded(@NonNull RewardedAd ad) {
                        // The full-screen callback is attached to each newly loaded ad, so
                        // dismissing it triggers the reload below.
                        rewardedAd = ad;
                        Log.d(TAG, "Ad was loaded.");
                        rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when ad is dismissed.
                                // Set the ad reference to null so you don't show the ad a second time.
                                Log.d(TAG, "Ad dismissed fullscreen content.");
                                // Cleared so the same loaded ad is never shown twice; a new one
                                // loads for the next lifeline.
                                rewardedAd = null;
                                loadRewardedAd();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                // Called when ad fails to show.
                                Log.e(TAG, "Ad failed to show fullscreen content.");
                                rewardedAd = null;
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when ad is showed.
                                Log.d(TAG, "Ad showed fullscreen content.");
                            }

                            @Override
                            public void onAdImpression() {
                                // Called when ad impression is recorded.
                                Log.d(TAG, "Ad recorded an impression.");
                            }

                            @Override
                            public void onAdClicked() {
                                // Called when ad click is recorded.
                                Log.d(TAG, "Ad was clicked.");
                            }
                        });
                    }
                });
    }

    private void showRewardedAd() {
        // If no ad is loaded, the tap only logs a message and the lifeline count stays at zero.
        if (rewardedAd != null) {
            rewardedAd.show(this, rewardItem -> onRewardEarned(rewardItem));
        } else {
            Log.d(TAG, "The rewarded ad wasn't ready yet.");
        }
    }

    @Override
    protected void onStop() {
        // Cancelling stops a countdown that would otherwise keep running while the screen is
        // hidden and cost a life on finish.
        super.onStop();
        if (timerEnabled) {
            questionTimer.cancel();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The keys must match those read in onRestoreInstanceState. "numI" holds questionNumber
        // and "numMistake" holds lives.
        super.onSaveInstanceState(outState);
        Log.i("myLifecycle", " OnSaveInstanceState called");

        //save instance
        outState.putInt("numRightAns", rightAnswers);
        outState.putInt("numWrongAns", wrongAnswers);
        outState.putInt("numI", questionNumber);
        outState.putInt("numCurrentQuestion", questionIndex);
        outState.putInt("numTotalQueLen", totalQuestions);
        outState.putInt("numMistake", lives);
        outState.putInt("numExtraLives", extraLives);
        outState.putBoolean("nextQuestionPending", nextQuestionPending);
        outState.putInt("numOfQuestions", questionLimit);
        outState.putInt("numFiftyFifty", fiftyFiftyCount);
        outState.putInt("numSkip", skipCount);
        outState.putInt("numTimeLifeline", timerCount);
        outState.putString("stringStrTimer", timerSecondsText);
    }

    /**
     * Same reason as onStop: the countdown, and a pending next question, must not run while the
     * screen is paused. onResume starts them again.
     */
    @Override
    protected void onPause() {
        // Removing the callbacks drops a queued nextQuestionOrFinish, but nextQuestionPending
        // stays set so onResume can post it again.
        super.onPause();
        if (timerEnabled) {
            questionTimer.cancel();
        }
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Starts the countdown, the first time and after a pause; a restarted countdown runs from its
     * full duration, as after a rewarded ad.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (nextQuestionPending) {
            // Posts with no delay, so the interrupted feedback pause is not repeated.
            // scheduleNextQuestion also cancels the countdown, so it does not start on a question
            // that is already finished.
            scheduleNextQuestion(0);
        } else if (timerEnabled) {
            questionTimer.start();
        }
    }

    @Override
    protected void onDestroy() {
        // The three players are released here and cannot play afterwards.
        super.onDestroy();
        clickSound.release();
        rightSound.release();
        wrongSound.release();
    }
}
