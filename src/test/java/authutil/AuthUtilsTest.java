package authutil;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.Signature;
import android.os.StrictMode;

import com.facebook.FacebookException;
import com.facebook.AccessTokenSource;
import com.facebook.AccessToken;
import com.facebook.AccessTokenManager;
import kotlin.collections.AbstractMutableCollection;
import com.google.firebase.components.Dependency;
import com.google.firebase.components.Component;
import kotlin.time.DurationUnit;
import java.io.IOException;
import java.security.MessageDigest;
import java.util.*;
import javax.net.ssl.*;
import okhttp3.*;
import okio.Buffer;
import org.json.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import com.google.firebase.platforminfo.LibraryVersion;

@RunWith(RobolectricTestRunner.class)
public class AuthUtilsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void elementsTextProxyClampsRangesAndComponents() {
        Object[] array = {"x", null, "b", "c"};
        assertTrue(AuthUtils.matchesElements(array, 1, 2, Arrays.asList(null, "b")));
        assertFalse(AuthUtils.matchesElements(array, 1, 2, Arrays.asList("b")));
        AbstractMutableCollection self = new AbstractMutableCollection() {
            public Iterator iterator() { return null; }
            public int getSize() { return 0; }
            public boolean add(Object element) { return false; }
        };
        assertEquals("[1, (this Collection)]", AuthUtils.collectionToString(new Object[]{1, self}, 0, 2, self));
        assertNull(AuthUtils.createProxy(Runnable.class, null));
        assertEquals(3f, AuthUtils.clampFloat(5f, 0f, 3f), 0f);
        assertEquals(0, AuthUtils.clampInt(-2, 0, 10));
        AuthUtils.clearRange(array, 0, 2);
        AuthUtils.clearRange(array, 3, 2);
        assertArrayEquals(new Object[]{null, null, "b", "c"}, array);

        Component fixed = AuthUtils.libraryVersionComponent("fire-core", "1.2");
        assertEquals(1, fixed.type);
        assertEquals("1.2", ((LibraryVersion) fixed.factory.create(null)).version);
        Component fromContext = AuthUtils.libraryVersionComponentFromContext("fire-android", Context::getPackageName);
        assertEquals(Collections.singleton(Dependency.required(Context.class)), fromContext.dependencies);
        assertEquals(context.getPackageName(), ((LibraryVersion) fromContext.factory.create(c -> context)).version);
    }

    @Test
    public void accessTokenFromJsonAndTheCurrentToken() throws JSONException {
        JSONObject json = new JSONObject("{version:1,token:t,expires_at:2000,permissions:[a],declined_permissions:[],"
                + "last_refresh:1000,source:WEB_VIEW,application_id:app,user_id:u}");
        AccessToken token = AuthUtils.accessTokenFromJson(json);
        assertEquals(Arrays.asList("a"), token.permissions);
        assertTrue(token.expiredPermissions.isEmpty());
        assertEquals(new Date(0), token.dataAccessExpirationTime);
        assertThrows(FacebookException.class, () -> AuthUtils.accessTokenFromJson(json.put("version", 2)));
        assertThrows(IllegalArgumentException.class, () -> AuthUtils.accessTokenFromJson(json.put("version", 1).put("source", "X")));

        assertFalse(AuthUtils.isCurrentAccessTokenActive());
        AccessTokenManager.getInstance().currentToken = token;
        assertSame(token, AuthUtils.currentAccessToken());
        assertFalse(AuthUtils.isCurrentAccessTokenActive());
        AccessTokenManager.getInstance().currentToken = new AccessToken("t", "app", "u", null, null, null,
                AccessTokenSource.WEB_VIEW, new Date(System.currentTimeMillis() + 60000), null, null, null);
        assertTrue(AuthUtils.isCurrentAccessTokenActive());
        AccessTokenManager.getInstance().currentToken = null;
    }

    private static SSLSession session(String suite, String protocol) {
        return (SSLSession) AuthUtils.createProxy(SSLSession.class, (p, method, args) -> {
            if (method.getName().equals("getPeerCertificates")) throw new SSLPeerUnverifiedException("none");
            return method.getName().equals("getCipherSuite") ? suite : method.getName().equals("getProtocol") ? protocol : null;
        });
    }

    @Test
    public void handshakeFromSessionAndItsRefusals() throws IOException {
        Handshake handshake = AuthUtils.handshakeFromSession(session("TLS_AES_128_GCM_SHA256", "TLSv1.3"));
        assertEquals(TlsVersion.TLS_1_3, handshake.tlsVersion());
        assertEquals(CipherSuite.TLS_AES_128_GCM_SHA256, handshake.cipherSuite());
        assertTrue(handshake.peerCertificates().isEmpty());
        assertThrows(IllegalStateException.class, () -> AuthUtils.handshakeFromSession(session(null, "TLSv1.3")));
        assertThrows(IOException.class, () -> AuthUtils.handshakeFromSession(session("SSL_NULL_WITH_NULL_NULL", "TLSv1.3")));
        assertThrows(IOException.class, () -> AuthUtils.handshakeFromSession(session("TLS_AES_128_GCM_SHA256", "NONE")));
    }

    @Test
    public void signatureHashUtf8DurationsAndLaxStrictMode() throws Exception {
        byte[] one = {1, 2, 3};
        byte[] two = {4, 5};
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).signatures =
                new Signature[]{new Signature(one), new Signature(two)};
        MessageDigest sha1 = MessageDigest.getInstance("SHA1");
        assertEquals(Base64.getEncoder().encodeToString(sha1.digest(one)) + "\n:" + Base64.getEncoder().encodeToString(sha1.digest(two)) + "\n",
                AuthUtils.getAppSignatureHash(context));

        assertTrue(AuthUtils.isProbablyUtf8(new Buffer().writeUtf8("héllo\n\t")));
        assertFalse(AuthUtils.isProbablyUtf8(new Buffer().writeUtf8("ab\u0001")));
        assertFalse(AuthUtils.isProbablyUtf8(new Buffer().writeByte(0xE2)));

        assertEquals(3_000_000_000L << 1, AuthUtils.toDuration(3, DurationUnit.SECONDS));
        assertEquals(172_800_000_000_000L << 1, AuthUtils.toDuration(2, DurationUnit.DAYS));
        assertEquals((Integer.MAX_VALUE * 86_400_000L << 1) + 1, AuthUtils.toDuration(Integer.MAX_VALUE, DurationUnit.DAYS));

        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectDiskReads().build());
        String before = StrictMode.getThreadPolicy().toString();
        assertNotEquals(before, AuthUtils.runWithLaxStrictMode(context, () -> StrictMode.getThreadPolicy().toString()));
        assertNull(AuthUtils.runWithLaxStrictMode(context, () -> { throw new IOException("disk"); }));
        assertEquals(before, StrictMode.getThreadPolicy().toString());
    }
}
