package standin;

/**
 * Test setup on the stand-in's side for the chat security tests: a study user and its chat account
 * u&lt;id&gt;, made as the study server makes them at sign-up.
 */
public final class ChatUsers {

    private ChatUsers() {
    }

    /** {chat user name, chat password} of a new study user. */
    public static String[] participant(StandInServer server, String username) {
        StudyServer.User user = server.study.createUser(username, "password");
        return new String[] {"u" + user.id, user.matrixPassword};
    }
}
