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
}
