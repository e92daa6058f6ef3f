/*
 * Shows one push notification at a time and plays a looping alert sound for it.
 * displayNotification picks the tap target from the NotificationVO action and destination, builds
 * an inbox-style notification on the default channel and posts it under a fixed id.
 * playNotificationSound and stopSound share the static player mPlayer, so sound started through
 * one instance can be stopped through any other. The player starts only once asynchronous
 * preparation reaches onPrepared. activityMap, filled by the constructor, limits which destination
 * names an 'activity' action may open.
 */
package com.kk.farmstore.common;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.kk.farmstore.R;
import com.kk.farmstore.activities.MainActivity;
import com.kk.farmstore.model.NotificationVO;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class NotificationUtils implements MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener {

	private final static String URL = "url";
	private final static String ACTIVITY = "activity";
	private final static String PUSH_NOTIFICATION = "pushNotification";
	private final static String CHANNEL_NAME = "fcm_default_channel";
	private final static String CHANNEL_ID = "fcm_default_channel";

	private final static int NOTIFICATION_ID = 200;
	/**
	 * Keys are destination names that an 'activity' action may use; a name not in the map sends
	 * the tap to the caller's resultIntent instead.
	 */
	Map<String, Class> activityMap = new HashMap<String, Class>();
	private Context mContext;
	/**
	 * Static, so there is one player for the whole process: it holds the current alert sound until
	 * stopSound releases it and sets it back to null.
	 */
	public static MediaPlayer mPlayer;
	int flag;

	/**
	 * The flag is stored and chooses which destination names activityMap accepts; with the
	 * branches shown, DepoMainActivity maps to MainActivity for any flag.
	 */
	public NotificationUtils(Context inContext, int flag) {
		mContext = inContext;
		this.flag = flag;
		if (flag == 1) {
			activityMap.put("DepoMainActivity", MainActivity.class);
		} else {
			activityMap.put("DepoMainActivity", MainActivity.class);
		}
	}

	/**
	 * Returns the decoded image, or null when the connection or read throws an IOException or the
	 * bytes are not a decodable image. It opens a network connection, so Android rejects a call on
	 * the main thread.
	 */
	private Bitmap getBitmapFromURL(String strURL) {
		try {
			URL url = new URL(strURL);
			HttpURLConnection connection = (HttpURLConnection) url
					.openConnection();
			connection.setDoInput(true);
			connection.connect();
			InputStream input = connection.getInputStream();
			return BitmapFactory.decodeStream(input);
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * The player is stopped while it is playing, and released in any state, so one still
	 * preparing never starts.
	 */
	public void stopSound() {
		try {
			if (mPlayer != null) {
				if (mPlayer.isPlaying()) {
					mPlayer.stop();
				}
				mPlayer.release();
				mPlayer = null;
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Builds a URI for this app's raw resource named alert, then falls back to the system default
	 * notification sound and then the default ringtone, each only when the value before it is
	 * null.
	 */
	private Uri getAlarmUri() {
		Uri alert = Uri.parse("android.resource://"
				+ mContext.getPackageName() + "/raw/alert");
		if (alert == null) {
			// alert is null, using backup
			alert = RingtoneManager
					.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
			if (alert == null) {
				// alert backup is null, using 2nd backup
				alert = RingtoneManager
						.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
			}
		}
		return alert;
	}

	public void displayNotification(NotificationVO notificationVO,
			Intent resultIntent) {

		String message = notificationVO.getMessage();
		String title = notificationVO.getTitle();
		notificationVO.getIconUrl();
		String action = notificationVO.getAction();
		String actionDestination = notificationVO.getActionDestination();
		PendingIntent resultPendingIntent = null;
		// Three cases pick the tap target: an action equal to 'url' opens actionDestination as a
		// URI with ACTION_VIEW; 'activity' with a destination in activityMap, such as
		// DepoMainActivity, opens that class; anything else, including 'activity' with an unknown
		// destination, reopens resultIntent. Calling equals on the constant means a null action
		// falls to the last case instead of throwing. Each PendingIntent uses request code 0 and
		// FLAG_IMMUTABLE, which Android requires, or FLAG_MUTABLE, from API 31.
		if (URL.equals(action)) {
			Intent webActionIntent = new Intent(Intent.ACTION_VIEW,
					Uri.parse(actionDestination));
			resultPendingIntent = PendingIntent.getActivity(mContext, 0,
					webActionIntent, PendingIntent.FLAG_IMMUTABLE);

		} else if (ACTIVITY.equals(action)
				&& activityMap.containsKey(actionDestination)) {
			Intent appActionIntent = new Intent(mContext,
					activityMap.get(actionDestination));
			// Needed because the PendingIntent is started from the notification, outside any
			// activity task.
			appActionIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

			resultPendingIntent = PendingIntent.getActivity(mContext, 0,
					appActionIntent, PendingIntent.FLAG_IMMUTABLE);
		} else {
			// CLEAR_TOP with SINGLE_TOP reuses an existing instance of the target activity instead
			// of stacking a new one; setFlags replaces any flags the caller had set on
			// resultIntent.
			resultIntent
					.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
							| Intent.FLAG_ACTIVITY_SINGLE_TOP);

			resultPendingIntent = PendingIntent.getActivity(mContext, 0,
					resultIntent, PendingIntent.FLAG_IMMUTABLE);

		}

		NotificationCompat.Builder nb = new NotificationCompat.Builder(
				mContext, CHANNEL_ID);
		NotificationCompat.InboxStyle newsActivitysStyle = new NotificationCompat.InboxStyle();

		// A single inbox line shows the message when the notification is expanded; the collapsed
		// view uses setContentText.
		newsActivitysStyle.addLine(message);
		// setWhen(0) sets the timestamp to the epoch, and setAutoCancel removes the notification
		// when it is tapped.
		Notification n = nb.setSmallIcon(R.mipmap.ic_launcher)
				.setTicker(title).setWhen(0).setAutoCancel(true)
				.setContentTitle(title).setContentIntent(resultPendingIntent)
				.setStyle(newsActivitysStyle)
				.setSmallIcon(R.mipmap.ic_launcher).setLargeIcon(BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.ic_launcher))
				.setContentText(message).build();

		NotificationManager notificationManager = (NotificationManager) mContext
				.getSystemService(Context.NOTIFICATION_SERVICE);
		// From API 26 a notification is not shown unless its channel exists; creating a channel
		// whose id already exists leaves that channel in place, so doing it on every call is
		// allowed.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
			notificationManager.createNotificationChannel(mChannel);
		}
		// Because the id is fixed at 200, each new notification replaces the one before it instead
		// of adding another.
		notificationManager.notify(NOTIFICATION_ID, n);

	}

	/**
	 * Resolves the raw resource vhalert in this app's package, replaces any sound already playing,
	 * and prepares the new one on the ring stream with looping, so it repeats until stopSound is
	 * called. When the ring volume is 0, the new player stays in mPlayer but is never prepared, so
	 * nothing plays, and the next stopSound or playNotificationSound releases it. Exceptions are
	 * printed, not rethrown.
	 */
	public void playNotificationSound(Context context) {

		try {
			Uri alert = Uri.parse("android.resource://"
					+ mContext.getPackageName() + "/raw/vhalert");

			if (alert != null) {

				try {
					// Any sound already playing is stopped and its player released before the
					// shared player is replaced.
					if (mPlayer != null) {
						stopSound();
					}
					mPlayer = new MediaPlayer();
					mPlayer.setDataSource(context, alert);
					final AudioManager audioManager = (AudioManager) context
							.getSystemService(Context.AUDIO_SERVICE);
					if (audioManager.getStreamVolume(AudioManager.STREAM_RING) != 0) {
						mPlayer.setAudioStreamType(AudioManager.STREAM_RING);
						mPlayer.setLooping(true);
						mPlayer.setOnPreparedListener(this);
						mPlayer.setOnErrorListener(this);
						// Preparation runs in the background; playback begins in onPrepared, and
						// failures go to onError.
						mPlayer.prepareAsync();
						System.out
								.println("digi - Notification started ringingg ***");
					}
				} catch (Exception exception) {
					exception.printStackTrace();
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	@Override
	public void onPrepared(MediaPlayer mp) {
		System.out
				.println("digi - Notification onPrepared started ringingg ***");
		// Called once prepareAsync finishes, so start is only ever called on a player that is
		// ready.
		mp.start();
	}

	@Override
	public boolean onError(MediaPlayer mp, int what, int extra) {
		// Returning false marks the error as not handled, so MediaPlayer goes on to call its
		// completion listener, which is not set here; the player stays in mPlayer until stopSound
		// releases it.
		return false;
	}

}
