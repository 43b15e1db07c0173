/*
 * Receives Firebase push messages, turns each one's JSON payload into a record saved in the app's
 * store, and shows it as a system notification whose image is loaded off the main thread.
 * onMessageReceived parses the data entry "body", saves it with today's date, and calls
 * showNotification. showNotification writes the message's values into the service's fields and
 * starts a NotificationTask, which copies those fields when it is built. The task downloads the
 * image in doInBackground and builds the notification in onPostExecute. The static notificationId
 * gives each notification and its PendingIntent a distinct id for the life of the process.
 */
package com.apps.serviceshelp.servicesinfo.playservicesupdates.playservices2019.fire;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.apps.serviceshelp.servicesinfo.playservicesupdates.playservices2019.App;
import com.apps.serviceshelp.servicesinfo.playservicesupdates.playservices2019.MainActivity;
import com.apps.serviceshelp.servicesinfo.playservicesupdates.playservices2019.R;
import com.apps.serviceshelp.servicesinfo.playservicesupdates.playservices2019.model.TopicMarketing;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import config.RemoteConfigValues;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Objects;

import app.data.AppData;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    Gson gson = new Gson();
    /**
     * Set by the latest showNotification call; each NotificationTask takes its own copy when made.
     */
    String title;
    String webUrl;
    String message;
    String imageUrl;
    AppData store;
    /**
     * Starts at 0 and rises by one after each posted notification; being static, it is shared by
     * every service instance in the process and starts again from 0 when the process restarts.
     */
    private static int notificationId;

    /**
     * The fields must be set before the task is constructed, because the task's field initializers
     * read them at that moment; a null webUrl is stored as an empty string.
     */
    private void showNotification(String title, String message, String webUrl, String img) {
        this.title = title;
        this.message = message;
        this.imageUrl = img;
        if (webUrl != null) {
            this.webUrl = webUrl;
        } else {
            this.webUrl = "";
        }
        new MyFirebaseMessagingService.NotificationTask(MyFirebaseMessagingService.this.getApplicationContext()).execute();
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // Set here so that onMessageReceived can save into it; a service's onCreate runs before
        // any message is delivered to it.
        store = App.getAppManager();

    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        super.onMessageReceived(message);
        // Data-only messages, those without a notification part, are ignored here even if they
        // carry a "body" entry.
        if (message != null && message.getNotification() != null) {
            try {
                Type typeToken = new TypeToken<TopicMarketing>() {
                }.getType();
                String title = message.getNotification().getTitle();
                String body = message.getData().get("body");
                // Gson returns null for a null "body", so requireNonNull then throws and the catch
                // below drops the message without saving or showing it; malformed JSON is dropped
                // the same way.
                TopicMarketing topicMarketing = gson.fromJson(body, typeToken);
                String msg = Objects.requireNonNull(topicMarketing).getMsg();
                String title1 = topicMarketing.getTitle();
                String img = topicMarketing.getImg();
                String webUrl = topicMarketing.getWebUrl();
                String number = topicMarketing.getNumber();
                // Reset to 0 for each message whose body parsed.
                RemoteConfigValues.counter = 0;
                Calendar calendar = Calendar.getInstance();
                // SimpleDateFormat prints the year in full for any count of y letters other than
                // two, so "yyy" does not truncate it.
                SimpleDateFormat formatter = new SimpleDateFormat("dd-MMM-yyy");
                String currentTime = formatter.format(calendar.getTime());
                // The saved title comes from the notification part, while the title shown below
                // comes from the JSON. The record is saved first, so it stays saved even if
                // showing the notification fails.
                store.saveNotification(currentTime, title, msg, webUrl, img, number);
                showNotification(title1, msg, webUrl, img);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Loads the image on a background thread, then builds and posts the notification on the main
     * thread in onPostExecute.
     */
    private class NotificationTask extends AsyncTask<String, Void, Bitmap> {

        Context context;
        // This message's values, so that a later message can't change them while the image loads.
        final String title = MyFirebaseMessagingService.this.title, message = MyFirebaseMessagingService.this.message,
                webUrl = MyFirebaseMessagingService.this.webUrl, imageUrl = MyFirebaseMessagingService.this.imageUrl;

        NotificationTask(Context context) {
            this.context = context;
        }

        @Override
        protected Bitmap doInBackground(String... strings) {
            try {
                // A null or malformed imageUrl throws MalformedURLException, an IOException, so
                // the task returns null and the notification is posted without a large icon;
                // decodeStream also returns null for data it cannot decode.
                URL url = new URL(imageUrl);
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                connection.setDoInput(true);
                connection.connect();

                try (InputStream inputStream = connection.getInputStream()) {
                    return BitmapFactory.decodeStream(inputStream);
                } finally {
                    connection.disconnect();
                }

            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            try {
                Context context = MyFirebaseMessagingService.this.getApplicationContext();
                Intent intent;
                if (webUrl != null) {
                    intent = new Intent(context, MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                } else {
                    intent = new Intent(context, MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                }

                intent.putExtra("pushnotification","yes");
                // The notification's id is the request code, so each notification has its own
                // PendingIntent, which FLAG_ONE_SHOT lets fire once.
                PendingIntent notificationPendingIntent = PendingIntent.getActivity(context, notificationId, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
                Uri notificationSound;
                notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                NotificationManager manager = (NotificationManager) MyFirebaseMessagingService.this.getSystemService(Context.NOTIFICATION_SERVICE);
                Objects.requireNonNull(manager);
                // Notification channels exist only from Android 8.0 (API 26). On those versions
                // the channel's IMPORTANCE_LOW, not the builder's PRIORITY_HIGH, decides how the
                // notification is shown, and creating the channel again with the same id does not
                // change its importance.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    String id = "Sesame";
                    NotificationChannel mChannel = new NotificationChannel(id, "Sesame", NotificationManager.IMPORTANCE_LOW);
                    mChannel.setDescription(message);
                    mChannel.enableLights(true);
                    mChannel.setLightColor(Color.RED);
                    mChannel.enableVibration(true);
                    mChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
                    manager.createNotificationChannel(mChannel);
                }

                // The channel id given here is replaced by setChannelId("Sesame") below, so the
                // notification goes to the channel created above.
                NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(MyFirebaseMessagingService.this.getApplicationContext(), "Seasame");
                notificationBuilder.setContentTitle(title)
                        .setContentText(message)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setLargeIcon(bitmap).setAutoCancel(true)
                        .setSound(notificationSound)
                        .setContentIntent(notificationPendingIntent)
                        .setChannelId("Sesame")
                        .setPriority(NotificationCompat.PRIORITY_HIGH);
                // Posting under the same id used as the PendingIntent's request code, then
                // incrementing it, means each notification stays separate instead of replacing the
                // one before.
                manager.notify(notificationId, notificationBuilder.build());
                notificationId++;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
