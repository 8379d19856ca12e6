package org.sufficientlysecure.rootcommands.command;

/**
 * Replacement for the RootCommands library's plain command.
 */
public class SimpleCommand extends Command {
    public SimpleCommand(String... lines) {
        super(lines);
    }
}
