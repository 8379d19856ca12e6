package org.sufficientlysecure.rootcommands;

import org.sufficientlysecure.rootcommands.command.Command;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.HashMap;

/**
 * Replacement for the RootCommands library's shell (not served by any registry): one "su"
 * process that runs the added commands in order. After each command the shell prints a marker
 * with the command's number and exit code, which finishes that command.
 */
public class Shell {
    private static final String MARKER = "-- rootcommands finished ";

    private final Process process;
    private final Writer input;
    private final HashMap<Integer, Command> running = new HashMap<>();
    private int nextId = 0;

    private Shell(Process process) {
        this.process = process;
        this.input = new OutputStreamWriter(process.getOutputStream());
        Thread reader = new Thread() {
            @Override
            public void run() {
                readOutput();
            }
        };
        reader.setDaemon(true);
        reader.start();
    }

    public static Shell startRootShell() throws IOException {
        return new Shell(new ProcessBuilder("su").redirectErrorStream(true).start());
    }

    public synchronized Command add(Command command) throws IOException {
        int id = nextId++;
        synchronized (running) {
            running.put(id, command);
        }
        input.write(command.getCommand() + "rc=$?\necho\necho \"" + MARKER + id + " $rc\"\n");
        input.flush();
        return command;
    }

    public void close() throws IOException {
        input.write("exit\n");
        input.close();
        try {
            process.waitFor();
        } catch (InterruptedException e) {
            process.destroy();
        }
    }

    private void readOutput() {
        try {
            BufferedReader output = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line;
            while ((line = output.readLine()) != null) {
                if (line.startsWith(MARKER)) {
                    String[] idAndCode = line.substring(MARKER.length()).split(" ");
                    Command command;
                    synchronized (running) {
                        command = running.remove(Integer.parseInt(idAndCode[0]));
                    }
                    command.finish(Integer.parseInt(idAndCode[1]));
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
