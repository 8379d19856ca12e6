package org.sufficientlysecure.rootcommands.command;

/**
 * Replacement for the RootCommands library's command: shell lines that a Shell runs, and the exit
 * code of the last one once they finished.
 */
public abstract class Command {
    private final String command;
    private Integer exitCode = null;

    protected Command(String... lines) {
        StringBuilder joined = new StringBuilder();
        for (String line : lines) {
            joined.append(line).append('\n');
        }
        this.command = joined.toString();
    }

    public String getCommand() {
        return command;
    }

    public synchronized void finish(int exitCode) {
        this.exitCode = exitCode;
        notifyAll();
    }

    /** Waits until the shell has run the command; its exit code. */
    public synchronized int waitForFinish() throws InterruptedException {
        while (exitCode == null) {
            wait();
        }
        return exitCode;
    }
}
