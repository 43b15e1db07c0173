/*
 * Robolectric tests of MyFirebaseMessagingService's onMessageReceived. receive builds a
 * RemoteMessage bundle, with or without a notification part, and drains the main looper. The tests
 * then count rows saved in the notifications table and inspect the posted notifications: their
 * title, text, channel, large icon and tap intent. AsyncTask work is made to run inline in setUp,
 * which the image-download test relies on to stop its local server right after receive.
 */
package com.apps.serviceshelp.servicesinfo.playservicesupdates.playservices2019.fire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Looper;

import androidx.core.app.NotificationCompat;

import com.apps.serviceshelp.servicesinfo.playservicesupdates.playservices2019.App;
import com.apps.serviceshelp.servicesinfo.playservicesupdates.playservices2019.MainActivity;
import com.google.firebase.messaging.RemoteMessage;

import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {
    /**
     * Title and text come from this JSON body, not from the notification payload.
     */
    private static final String BODY = "{\"title\": \"Shown title\", \"msg\": \"Shown text\", \"webUrl\": \"https://example.com\", \"number\": \"3\"}";

    private MyFirebaseMessagingService service;
    private NotificationManager notifications;

    @Before
    public void setUp() {
        // The image download runs at once, so the notification is posted on the next idle.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        service = Robolectric.setupService(MyFirebaseMessagingService.class);
        notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * The gcm.n. keys, with gcm.n.e set to 1, give the message a notification part; without them
     * it is data-only.
     */
    private void receive(boolean withNotification, String body) {
        Bundle bundle = new Bundle();
        if (withNotification) {
            bundle.putString("gcm.n.e", "1");
            bundle.putString("gcm.n.title", "Payload title");
            bundle.putString("gcm.n.body", "Payload text");
        }
        bundle.putString("body", body);
        service.onMessageReceived(new RemoteMessage(bundle));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Counts the rows saved to the notifications table in the App's database.
     */
    private int savedMessages() {
        try (Cursor cursor = App.getAppManager().getReadableDatabase().rawQuery("SELECT title FROM notifications", null)) {
            return cursor.getCount();
        }
    }

    @Test
    public void messageWithNotificationIsSavedAndShownWithItsImage() throws Exception {
        byte[] png = Files.readAllBytes(Paths.get("src/main/res/mipmap-mdpi/ic_launcher.png"));
        // Port 0 picks a free loopback port, which is later written into the img URL.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/img.png", exchange -> {
            exchange.sendResponseHeaders(200, png.length);
            exchange.getResponseBody().write(png);
            exchange.close();
        });
        server.start();
        try {
            // The img field is added by replacing the body's closing brace. Stopping the server
            // right after receive works because the download has already run inline.
            receive(true, BODY.replace("}", ", \"img\": \"http://127.0.0.1:" + server.getAddress().getPort() + "/img.png\"}"));
        } finally {
            server.stop(0);
        }
        assertEquals(1, savedMessages());
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());
        Notification notification = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("Shown title", notification.extras.getString(NotificationCompat.EXTRA_TITLE));
        assertEquals("Shown text", notification.extras.getString(NotificationCompat.EXTRA_TEXT));
        // The notification must use the Sesame channel and have a large icon made from the
        // downloaded PNG.
        assertEquals("Sesame", notification.getChannelId());
        assertNotNull(notification.getLargeIcon());
        assertEquals(MainActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void eachNotificationOpensTheMainScreenOnItsOwnTap() throws Exception {
        receive(true, BODY);
        receive(true, BODY);
        // Two messages must give two separate notifications.
        assertEquals(2, shadowOf(notifications).getAllNotifications().size());
        for (Notification notification : shadowOf(notifications).getAllNotifications()) {
            // Each content intent must be immutable, and sending it must start MainActivity.
            assertTrue(shadowOf(notification.contentIntent).isImmutable());
            notification.contentIntent.send();
            assertEquals(MainActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication())
                    .getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void dataOnlyMessageOrBadBodyIsIgnored() {
        receive(false, BODY);
        receive(true, "not json");
        // A data-only message and a body that is not JSON are both ignored: nothing is saved and
        // nothing is posted.
        assertEquals(0, savedMessages());
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
    }
}
