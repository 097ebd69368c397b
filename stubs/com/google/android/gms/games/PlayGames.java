// Stand-in for Play Games Services v2, which no registry here serves: signed in, no network.
package com.google.android.gms.games;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * The clients' screens are intents that name the screen (and the leaderboard); scores and
 * unlocks are written to the log under the tag "PlayGames", with their ids.
 */
public class PlayGames {
    static final String TAG = "PlayGames";
    public static final String ACTION_SHOW_ACHIEVEMENTS = "com.google.android.gms.games.SHOW_ACHIEVEMENTS";
    public static final String ACTION_SHOW_LEADERBOARD = "com.google.android.gms.games.SHOW_LEADERBOARD";
    public static final String EXTRA_LEADERBOARD_ID = "leaderboardId";
    /** A player is signed in unless a test signs them out. */
    public static boolean signedIn = true;

    public static AchievementsClient getAchievementsClient(Activity activity) {
        return new AchievementsClient();
    }

    public static GamesSignInClient getGamesSignInClient(Activity activity) {
        return new GamesSignInClient();
    }

    public static LeaderboardsClient getLeaderboardsClient(Activity activity) {
        return new LeaderboardsClient();
    }

    public static PlayersClient getPlayersClient(Activity activity) {
        return new PlayersClient();
    }

    public static class AchievementsClient {
        public Task<Intent> getAchievementsIntent() {
            return Tasks.forResult(new Intent(ACTION_SHOW_ACHIEVEMENTS));
        }

        public void unlock(String id) {
            Log.i(TAG, "unlock " + id);
        }
    }

    public static class GamesSignInClient {
        public Task<AuthenticationResult> isAuthenticated() {
            return Tasks.forResult(new AuthenticationResult(signedIn));
        }
    }

    public static class LeaderboardsClient {
        public Task<Intent> getLeaderboardIntent(String leaderboardId) {
            return Tasks.forResult(new Intent(ACTION_SHOW_LEADERBOARD).putExtra(EXTRA_LEADERBOARD_ID, leaderboardId));
        }

        public void submitScore(String leaderboardId, long score) {
            Log.i(TAG, "submitScore " + leaderboardId + " " + score);
        }
    }

    public static class PlayersClient {
        public Task<Player> getCurrentPlayer() {
            return signedIn ? Tasks.forResult(new Player("Pemain"))
                    : Tasks.forException(new ApiException(new Status(CommonStatusCodes.SIGN_IN_REQUIRED)));
        }
    }
}
