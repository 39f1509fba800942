/*
 * Keeps two static tables for user-defined formula macros. defineCommand maps each command name to
 * its definition text and puts a CommandInfo holding the argument count into CommandInfo.registry.
 * Environments are stored as ordinary commands under the name joined with "@env".
 */
package unnamed;

import java.util.HashMap;

import org.scilab.forge.jlatexmath.ParseException;

public final class CommandDefinitions {
  public static HashMap commands = new HashMap();
  public static HashMap environments = new HashMap();

  public static void defineCommand(int argno, String name, String def) throws ParseException {
    commands.put(name, def);
    CommandInfo.registry.put(name, new CommandInfo((float) argno));
  }

  public static void defineEnvironment(String name, int argNumber,
      String def1, String def2) throws ParseException {
    name = KeyIdUtils.join(name, "@env");
    // The environment gets one extra argument for its body: with argNumber 2 the stored text is
    // def1 + " #3 " + def2, registered with 3 arguments.
    defineCommand(argNumber + 1, name, def1 + " #" + (argNumber + 1) + " " + def2);
  }

  /**
   * Unlike defineCommand, this only replaces names already in commands and throws ParseException
   * for any other name.
   */
  public static void redefineCommand(int argno, String name, String def) {
    if (commands.get(name) != null) {
      commands.put(name, def);
      CommandInfo.registry.put(name, new CommandInfo((float) argno));
    } else
      throw new ParseException("Command " + name + " is not defined ! Use newcommand instead ...");
  }
}
