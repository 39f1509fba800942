package standin;

/**
 * For the job tests: a participant of the stand-in study server as a researcher would set one up, an account and,
 * where the test starts past the join screen, the study's registration from {@code daysAgo} days ago.
 */
public final class Participants {

    private Participants() {
    }

    /** Creates the user; returns {id, api key}. */
    public static String[] create(StandInServer server, String username, String password) {
        StudyServer.User user = server.study.createUser(username, password);
        return new String[]{String.valueOf(user.id), user.apiKey};
    }

    /** Registers the user in the data file's study, started {@code daysAgo} days ago. */
    public static void register(StandInServer server, String username, int daysAgo) {
        StudyStudies studies = server.study.studies;
        long start = System.currentTimeMillis() - daysAgo * 86_400_000L;
        studies.registrationsOf(server.study.findByUsername(username)).put(studies.studyId(), new StudyStudies.Registration(
                studies.studyId(), start, start + studies.study().get("participation_duration").getAsLong() * 86_400_000L));
    }

    /** A survey session's response, as the app uploads it, already held by the server. */
    public static void responded(StandInServer server, String username, String sessionJson) {
        server.study.studies.uploads.store(server.study.findByUsername(username),
                "{\"sessions_responses\": [" + sessionJson + "]}");
    }

    /** The FCM token the app last sent for the user (api/study/user/device/set_gcm_token/). */
    public static String gcmToken(StandInServer server, String username) {
        return server.study.findByUsername(username).gcmToken;
    }

    /** Whether the user's registration in the data file's study is held by the server. */
    public static boolean isRegistered(StandInServer server, String username) {
        StudyStudies studies = server.study.studies;
        return studies.registrationsOf(server.study.findByUsername(username)).containsKey(studies.studyId());
    }
}
