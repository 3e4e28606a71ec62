package com.elvitro.server;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.elvitro.days.backup.BackupHttp;
import com.elvitro.userlibrary.UserManager;
import com.elvitro.userlibrary.http.ApiClient;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

/**
 * Test side of the stand-in server: starts it for the app (system property days.server), signs a
 * user in through ApiClient, and reads or sets the account state. Only here is a user set paid.
 */
public class AccountState {

    /**
     * Makes the stand-in server answer where the app calls it. ApiClient and BackupHttp read
     * days.server once, when they load (set here first if no one has), so the server is (re)started
     * on their port.
     */
    public static synchronized void startServer() throws IOException {
        if (System.getProperty("days.server") == null) {
            System.setProperty("days.server", "http://127.0.0.1:" + StandInServer.start(0));
        }
        String base = ApiClient.BASE_URL;
        System.setProperty("days.server", base);
        if (!base.equals(BackupHttp.BACKUP_BASE_URL) || !base.startsWith("http://127.0.0.1:")) {
            throw new IllegalStateException("ApiClient or BackupHttp was loaded before days.server was set");
        }
        int port = Integer.parseInt(base.substring(base.lastIndexOf(':') + 1));
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress("127.0.0.1", port), 500);
        } catch (IOException notRunning) {
            StandInServer.stop();
            StandInServer.start(port);
        }
    }

    /** The app's start of the account (as SplashActivity does), then an SMS login of phone. */
    public static void signIn(String phone) throws IOException {
        startServer();
        UserManager.getInstance().init(RuntimeEnvironment.getApplication(), "", "");
        call(cb -> ApiClient.get().sendSms(phone, cb));
        call(cb -> ApiClient.get().loginSms(phone, smsCode(phone), cb));
    }

    /** The code the server sent to phone by SMS. */
    public static String smsCode(String phone) {
        return AccountServer.SMS_CODES.get(phone);
    }

    /** Sets the user paid for days ahead, as a paid order of a no-ad package would. */
    public static void setPaid(String phone, int days) {
        AccountServer.User user = AccountServer.USERS.get(phone);
        user.memberExpireTime = AccountServer.now(days);
        user.noAd = true;
    }

    /** Ends the user's sessions on the server, as an expired login. */
    public static void expireSessions(String phone) {
        AccountServer.TOKENS.values().removeIf(u -> phone.equals(u.phone));
    }

    public static boolean hasSession(String phone) {
        return AccountServer.TOKENS.values().stream().anyMatch(u -> phone.equals(u.phone));
    }

    /** Status of each order made so far (0 unpaid). */
    public static java.util.Collection<Integer> orders() {
        return AccountServer.ORDERS.values();
    }

    /** Runs an ApiClient request and waits for its answer: the result, or the error message. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object call(Consumer<ApiClient.Callback> request) {
        Object[] answer = {null, null};
        request.accept(new ApiClient.Callback<Object>() {
            @Override
            public void onSuccess(Object result) {
                answer[0] = result;
                answer[1] = true;
            }

            @Override
            public void onError(String msg) {
                answer[0] = msg;
                answer[1] = true;
            }
        });
        await(() -> answer[1] != null);
        return answer[0];
    }

    /** Runs the main looper until done holds (10 s at most). */
    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
