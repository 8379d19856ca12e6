package com.beldazo.messengerapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.File;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import s.lib.core.Root;
import stubs.servers.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class SystemToolsTest {

    /** Crashes a thread of the app with the reporter installed; the report the server got. */
    private static String reportOfACrash(Runnable install) throws Exception {
        ReplacementServer.start();
        final Throwable[] passedOn = new Throwable[1];
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> passedOn[0] = e);
        try {
            install.run();
            ReplacementServer.reports().clear();
            Thread crashing = new Thread(() -> {
                throw new IllegalStateException("broken on purpose");
            });
            crashing.start();
            crashing.join();
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previous);
        }
        assertTrue(passedOn[0] instanceof IllegalStateException);
        List<String> reports = ReplacementServer.reports();
        assertEquals(1, reports.size());
        String report = URLDecoder.decode(reports.get(0), "UTF-8");
        assertTrue(report, report.contains("versioncode=1599") && report.contains("versionname=1.0")
                && report.contains("package=com.beldazo.messengerapi") && report.contains("device=")
                && report.contains("broken on purpose"));
        return report;
    }

    @Test
    public void crashReporterSendsAReportThenPassesTheCrashOn() throws Exception {
        reportOfACrash(() -> CrashReporter.install(App.getInstance()));
    }

    @Test
    public void crashReporter2PostsAReportThenPassesTheCrashOn() throws Exception {
        reportOfACrash(() -> ExceptionReporter.install(App.getInstance()));
        ExceptionReporter.reportException(new RuntimeException("caught"));
        String manual = URLDecoder.decode(ReplacementServer.reports().get(1), "UTF-8");
        assertTrue(manual, manual.contains("stacktrace=Manual report:\njava.lang.RuntimeException: caught"));
    }

    @Test
    public void rootRunsQueuedCommandsAndScriptsInARootShell() throws Exception {
        File dir = Files.createTempDirectory("root").toFile();
        Root.Execute("touch '" + dir + "/command'");
        Root.pExecute();
        assertTrue(new File(dir, "command").exists());
        // Scripts run without any command queued.
        Root.ExecC("touch '" + dir + "/script'");
        Root.pExecC();
        assertTrue(new File(dir, "script").exists());
    }

    @Test
    public void resourceInflaterReadsAnotherPackagesResources() {
        ResourceInflater inflater = ResourceInflater.forPackage("com.beldazo.messengerapi");
        assertEquals("Version 2.0", inflater.getFormattedString("versionname", "2.0"));
        assertEquals("3 more taps to enable the developer menu", inflater.getPluralString("developermenutap", 3));

        View row = inflater.inflateLayoutByName("row_content", false);
        assertSame(LinearLayout.class, row.getClass());
        ViewGroup root = (ViewGroup) row;
        assertEquals(2, root.getChildCount());
        RelativeLayout category = (RelativeLayout) root.getChildAt(0);
        assertSame(TextView.class, category.getChildAt(0).getClass());
        LinearLayout entry = (LinearLayout) root.getChildAt(1);
        assertSame(ImageView.class, entry.getChildAt(0).getClass());
        assertEquals(2, ((ViewGroup) entry.getChildAt(1)).getChildCount());

        // A child that cannot be built (a support-library switch) is left out of its row.
        ViewGroup module = (ViewGroup) inflater.inflateLayoutByName("row_module", false);
        assertEquals(2, module.getChildCount());
        assertSame(ImageView.class, module.getChildAt(0).getClass());
        // A top-level view that cannot be built leaves the root it was to be attached to empty.
        assertEquals(0, ((ViewGroup) inflater.inflateLayoutByName("act_main", true)).getChildCount());
    }
}
