/*
 * Robolectric tests that start each screen, tap its list entries or cards, and check which
 * activity the resulting Intent targets and which "nm" address it carries. Before each test, a
 * local HttpServer serves a two-page PDF that is built in memory. AsyncTasks are made to run on
 * the calling thread, so the viewer's loads finish before the assertions run. The viewer tests
 * cover a successful load, a 404 response, an unreachable host and a missing network, and the
 * server is stopped after each test.
 */
package com.cyleto.sourabh.navigationdrawer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.app.NavUtils;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.time.Duration;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    HttpServer server;
    String host;

    @Before
    public void serveTwoPagePdf() throws Exception {
        // PDFBox builds the document in memory, and the viewer tests expect exactly its 2 pages.
        ByteArrayOutputStream pdfBytes = new ByteArrayOutputStream();
        try (PDDocument document = new PDDocument()) {
            document.addPage(new PDPage());
            document.addPage(new PDPage());
            document.save(pdfBytes);
        }
        // Port 0 lets the OS pick a free port, which is read back when host is built.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/two.pdf", exchange -> {
            // The declared length is the exact byte count of the PDF, so the client knows where
            // the body ends.
            exchange.sendResponseHeaders(200, pdfBytes.size());
            try (OutputStream body = exchange.getResponseBody()) {
                pdfBytes.writeTo(body);
            }
        });
        server.start();
        host = "http://127.0.0.1:" + server.getAddress().getPort();
        // Runs AsyncTask background work inline, so a viewer load has completed once the main
        // looper is idled.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    static <T extends Activity> T start(Class<T> screen) {
        return Robolectric.setupActivity(screen);
    }

    static Intent tap(Activity activity, int listId, int position) {
        ListView list = activity.findViewById(listId);
        // The item id passed is the position itself, and a fresh view is inflated for the click.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        return shadowOf(activity).getNextStartedActivity();
    }

    static void assertOpensPdfs(Class<? extends Activity> screen, int listId, String... urls) {
        Activity activity = start(screen);
        // The list must hold exactly as many entries as expected addresses, so an extra or missing
        // entry fails the test.
        assertEquals(urls.length, ((ListView) activity.findViewById(listId)).getCount());
        for (int i = 0; i < urls.length; i++) {
            Intent intent = tap(activity, listId, i);
            assertEquals(web.class.getName(), intent.getComponent().getClassName());
            // Each expected file name is appended to the shared base address and compared in its
            // percent-encoded form.
            assertEquals("https://lecturenotes.example/" + urls[i], intent.getStringExtra("nm"));
        }
    }

    @Test
    public void launcherDrawerOpensTheFourSections() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Starting from the package's launch intent checks that the manifest's launcher activity
        // is MainActivity.
        Activity main = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        assertTrue(main instanceof MainActivity);

        // True here means the toggle in onOptionsItemSelected handled the home item.
        assertTrue(shadowOf(main).clickMenuItem(android.R.id.home));
        //the drawer slides open as frames are drawn
        Canvas frame = new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888));
        // Twenty steps of 50 ms give one second of looper time for the drawer animation.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            main.getWindow().getDecorView().draw(frame);
        }
        assertTrue(((DrawerLayout) main.findViewById(R.id.drawerLayout)).isDrawerOpen(main.findViewById(R.id.drawerList)));

        Class[] sections = {Program.class, Resource.class, Ref.class, Devlopers.class};
        String[] names = {"Programs", "Resources", "References", "Developers"};
        ListView drawer = main.findViewById(R.id.drawerList);
        // Checks both the label and the target at every index, matching MainActivity's two
        // parallel arrays.
        for (int i = 0; i < sections.length; i++) {
            assertEquals(names[i], drawer.getAdapter().getItem(i));
            assertEquals(sections[i].getName(), tap(main, R.id.drawerList, i).getComponent().getClassName());
        }
    }

    @Test
    public void listsOpenTheirPdfsInTheViewer() {
        String[] programs = new String[8];
        String[] chapters = new String[6];
        // File names are numbered from 1, so programs run from EXP1.pdf to EXP8.pdf and chapters
        // from chap1.pdf to chap6.pdf.
        for (int i = 0; i < 8; i++) programs[i] = "EXP" + (i + 1) + ".pdf";
        for (int i = 0; i < 6; i++) chapters[i] = "chap" + (i + 1) + ".pdf";
        assertOpensPdfs(Program.class, R.id.listView1, programs);
        assertOpensPdfs(ppt.class, R.id.bg, chapters);
        assertOpensPdfs(book.class, R.id.listView3, "Compilers%20Principles%20Techniques%20and%20Tools.pdf",
                "Modern%20Compiler%20Implementation%20in%20Java.pdf", "Engineering%20a%20Compiler.pdf");
        assertOpensPdfs(pdf.class, R.id.listView2, "Introduction%20to%20compilers.pdf", "backpatch.pdf",
                "Run%20time%20environnment.pdf", "Syntax-Directed-Translation.pdf", "Code%20Optimization.pdf",
                "Code%20Generation.pdf", "Intermediate%20Code%20Generation.pdf");
    }

    @Test
    public void resourceCardsToastAndOpenTheirScreens() {
        Resource resource = start(Resource.class);
        GridLayout grid = resource.findViewById(R.id.resGrid);
        Class[] screens = {ppt.class, book.class, pdf.class};
        for (int i = 0; i < screens.length; i++) {
            grid.getChildAt(i).performClick();
            // The toast text carries the card's zero-based index, for example "Clicked at Index2"
            // for the third card.
            assertEquals("Clicked at Index" + i, ShadowToast.getTextOfLatestToast());
            assertEquals(screens[i].getName(), shadowOf(resource).getNextStartedActivity().getComponent().getClassName());
        }
    }

    static ActivityController<web> openViewer(String url) {
        ActivityController<web> controller = Robolectric.buildActivity(web.class, new Intent().putExtra("nm", url)).setup();
        // Idling runs the work the viewer posted to the main looper, so the load result is in
        // place before returning.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    @Test
    public void viewerLoadsServedPdfAndKeepsItInLandscape() {
        ActivityController<web> controller = openViewer(host + "/two.pdf");
        web viewer = controller.get();
        // A count of 2 shows that the served bytes were downloaded and parsed.
        assertEquals(2, viewer.pdfView.getPageCount());

        RuntimeEnvironment.setQualifiers("+land");
        controller.configurationChange();
        // The same instance after the change to landscape shows the viewer handles the rotation
        // itself and is not recreated, so the loaded document stays.
        assertSame(viewer, controller.get());
        assertEquals(2, viewer.pdfView.getPageCount());
    }

    @Test
    public void viewerReportsMissingFileOrUnreachableHostAndClosesTheConnection() throws Exception {
        // A raw socket with a backlog of 1 on loopback lets the test script the HTTP reply by hand
        // and watch the connection afterwards.
        try (ServerSocket listener = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            Future<Integer> afterAnswer = Executors.newSingleThreadExecutor().submit(() -> {
                try (Socket socket = listener.accept()) {
                    // Reads the request before answering, so the reply does not race the client's
                    // write.
                    socket.getInputStream().read(new byte[4096]);
                    socket.getOutputStream().write("HTTP/1.1 404 Not Found\r\nContent-Length: 9\r\n\r\nnot found".getBytes());
                    // After the 404 reply, a read returns -1 once the client closes the
                    // connection; the 5 s timeout turns a connection left open into an exception,
                    // not a hang.
                    socket.setSoTimeout(5000);
                    return socket.getInputStream().read();
                }
            });
            // A 404 leaves the page count at 0 and shows the error toast.
            assertEquals(0, openViewer("http://127.0.0.1:" + listener.getLocalPort() + "/missing.pdf").get().pdfView.getPageCount());
            assertEquals("Could not load the PDF", ShadowToast.getTextOfLatestToast());
            assertEquals(-1, (int) afterAnswer.get());
        }
        // With the server stopped the connection is refused, which is expected to give a second
        // toast, so the total becomes 2.
        server.stop(0);
        assertEquals(0, openViewer(host + "/two.pdf").get().pdfView.getPageCount());
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void viewerWithoutConnectionWarnsAndOkCloses() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device appear to have no connection.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        web viewer = openViewer(host + "/two.pdf").get();

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("No Internet Connection", ((TextView) dialog.findViewById(R.id.alertTitle)).getText().toString());
        // Pressing the positive button is expected to finish the viewer.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void referencesAndDevelopersShowTheirText() {
        Activity ref = start(Ref.class);
        Activity devlopers = start(Devlopers.class);
        assertEquals(ref.getString(R.string.ref), textOf(ref));
        assertEquals(devlopers.getString(R.string.devlopers), textOf(devlopers));
    }

    static String textOf(Activity activity) {
        // Reads the first child of the content root as a TextView, so a screen whose root view is
        // not a TextView would throw ClassCastException.
        return ((TextView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getText().toString();
    }

    @Test
    public void upReturnsToTheParentScreen() {
        Class[] screens = {Program.class, Resource.class, Ref.class, Devlopers.class, ppt.class, book.class, pdf.class};
        // Parents line up with screens by index: the four drawer sections return to MainActivity,
        // and the three resource screens return to Resource.
        Class[] parents = {MainActivity.class, MainActivity.class, MainActivity.class, MainActivity.class, Resource.class, Resource.class, Resource.class};
        for (int i = 0; i < screens.length; i++) {
            Activity activity = start((Class<? extends Activity>) screens[i]);
            assertTrue(shadowOf(activity).clickMenuItem(android.R.id.home));
            // NavUtils takes the parent from the activity's manifest declaration, so this checks
            // the manifest and not runtime code.
            assertEquals(parents[i].getName(), NavUtils.getParentActivityIntent(activity).getComponent().getClassName());
        }
    }
}
