/*
 * Runs shell commands as root through the rootcommands library, batching them so each flush starts
 * one root shell for the whole batch. Callers queue lines with ExecC or Execute, then flush with
 * pExecC or pExecute respectively. Each flush joins the queued lines with newlines into one
 * SimpleCommand, waits for it on a CommandWaiter thread with a bounded timeout, then closes the
 * shell. Execute and pExecute share shellLock around queuedCommands.
 */
package s.lib.core;

import android.os.Build;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantLock;

import org.sufficientlysecure.rootcommands.Shell;
import org.sufficientlysecure.rootcommands.command.Command;
import org.sufficientlysecure.rootcommands.command.SimpleCommand;

public class Root {

	/**
	 * Lines added by ExecC and drained by pExecC; unlike queuedCommands, not guarded by shellLock.
	 */
	static ArrayList<String> pendingScripts = new ArrayList<String>();
	static ArrayList<String> queuedCommands = new ArrayList<String>();			// list of root commands to execute in one go
	static ReentrantLock shellLock = new ReentrantLock();
	static Shell rootShell = null;

	/**
	 * Does nothing when nothing is queued; otherwise the list is cleared before the command runs,
	 * so a failed run is not retried.
	 */
	public static void pExecC() {
		if (!pendingScripts.isEmpty()) {
			try {
				Shell rootShell = Shell.startRootShell();
                String pScr = "";
				for (int i = 0; i < pendingScripts.size(); i++) {
                    pScr = pScr + pendingScripts.get(i) + "\n";
                }
                pendingScripts.clear();
				SimpleCommand sc = new SimpleCommand(pScr);
				CommandWaiter cs = new CommandWaiter(rootShell.add(sc));
				cs.start();
				try {
					// Waits at most 3 seconds; exitCode stays null unless waitForFinish returned,
					// which marks a timeout.
					cs.join(3000);
					if (cs.exitCode == null) {	// The root command didn't finish in time. Terminate it.
						cs.interrupt();
					}
				} catch (InterruptedException e) {
					cs.interrupt();
				}
				rootShell.close();
			}
			catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

    /**
     * Only queues the line; nothing runs until pExecC is called.
     */
    public static void ExecC(String cmd) {
        pendingScripts.add(cmd);
	}

	public static void Execute(String cmd) {
		// all root shell commands are queued and executed in one go by pExecute()

		try {
			shellLock.lock();
			queuedCommands.add(cmd);
		}
		finally {
			shellLock.unlock();
		}
	}

    /**
     * Holds shellLock while building, running and closing, so an Execute call made meanwhile
     * blocks until the batch is done. For queued "id" and "ls", the shell receives "id\nls\n" as
     * one command.
     */
    public static void pExecute() {
        if (!queuedCommands.isEmpty()) {
            Shell oneTimeShell = null;
            try {
                String s = "";
                shellLock.lock();
                try {
                    if (oneTimeShell == null) {
                        oneTimeShell = Shell.startRootShell();
                    }
                    for (int i = 0; i < queuedCommands.size(); i++) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && !queuedCommands.get(i).startsWith("am ") && !queuedCommands.get(i).startsWith("pkill ")) {
                            queuedCommands.get(i).startsWith("chmod ");
                        }
                        s = s + queuedCommands.get(i) + "\n";
                    }
                    queuedCommands.clear();
					SimpleCommand sc = new SimpleCommand(s);
					CommandWaiter cs = new CommandWaiter(oneTimeShell.add(sc));
					cs.start();
					try {
						// Same timeout scheme as pExecC but allows 5 seconds.
						cs.join(5000);
						if (cs.exitCode == null) {	// The root command didn't finish in time. Terminate it.
							cs.interrupt();
						}
					} catch (InterruptedException e) {
						cs.interrupt();
					}
                }
                catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    try {
                        if (oneTimeShell != null) {
                            oneTimeShell.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            finally {
                shellLock.unlock();
            }
        }
    }

	/**
	 * Waits for a command on its own thread so the caller can cap the wait with join(timeout).
	 */
	static class CommandWaiter extends Thread {
		private Integer exitCode = null;
		private final Command command;
		private CommandWaiter(Command command) {
			this.command = command;
		}
		@Override
		public void run() {
			try {
				command.waitForFinish();
				// Set only after waitForFinish returns normally, so it marks completion, not the
				// command's real exit status.
				exitCode = 1;
			}
			catch (Exception e) {}
		}
	}
}
