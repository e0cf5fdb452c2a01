/*
 * Collects unrelated static helpers: comparing and printing a slice of an array, building
 * interface proxies, clamping numbers, registering library-version components, rebuilding and
 * querying an AccessToken, turning an SSLSession into a Handshake, hashing the app's signing
 * certificates, sniffing whether a buffer holds text, nulling array ranges, packing an int amount
 * into a duration long, and running code under a relaxed StrictMode thread policy. The helpers do
 * not call one another, and the class keeps no fields of its own. The two current-token methods
 * read the shared AccessTokenManager instance, so they see whatever token it holds at the moment
 * of the call.
 */
package authutil;

import com.google.firebase.components.ConstantFactory;
import com.google.firebase.platforminfo.ContextValueFactory;

import com.google.firebase.platforminfo.VersionExtractor;

import kotlin.time.Duration;
import kotlin.time.DurationJvmKt;
import kotlin.time.DurationUnit;
import kotlin.time.DurationUnitKt;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentBuilder;
import com.google.firebase.components.Dependency;

import okhttp3.CipherSuite;
import okhttp3.Handshake;
import okhttp3.TlsVersion;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.StrictMode;
import android.util.Base64;

import okio.Buffer;

import com.google.android.gms.internal.ads.ExceptionReporter;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookException;
import com.facebook.AccessTokenManager;

import kotlin.collections.AbstractMutableCollection;
import kotlin.collections.CollectionsKt;

import okhttp3.internal.Util;

import java.io.EOFException;
import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.facebook.internal.Utility;

import com.google.android.gms.internal.ads.Logger;

import suppliers.ListSupplier;


import com.google.firebase.platforminfo.LibraryVersion;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every member is static and the class is abstract, so it is used only through its static methods
 * and is never instantiated directly.
 */
public abstract class AuthUtils {

    /**
     * True when the length elements of array starting at index offset equal list, compared with
     * areEqual so that null matches null. A size mismatch returns false without reading the array.
     * offset + length must not exceed array.length.
     */
    public static final boolean matchesElements(Object[] array, int offset, int length, List list) {
        if (length != list.size()) {
            return false;
        }
        // Stops at the first differing pair; with offset 2 and length 3 it compares array[2],
        // array[3] and array[4] against list.get(0), list.get(1) and list.get(2).
        for (int index = 0; index < length; index++) {
            if (!Intrinsics.areEqual(array[offset + index], list.get(index))) {
                return false;
            }
        }
        return true;
    }

    public static final String collectionToString(Object[] array, int offset, int length, AbstractMutableCollection collection) {
        // The capacity is only a starting size of two brackets plus about three characters per
        // element; the builder grows if the text is longer.
        StringBuilder sb = new StringBuilder((length * 3) + 2);
        sb.append("[");
        for (int index = 0; index < length; index++) {
            if (index > 0) {
                sb.append(", ");
            }
            Object element = array[offset + index];
            // Identity comparison, so an element that is the collection itself prints a marker
            // instead of its own string form; length 2 holding 1 and the collection gives "[1,
            // (this Collection)]".
            if (element == collection) {
                sb.append("(this Collection)");
            } else {
                sb.append(element);
            }
        }
        sb.append("]");
        String string = sb.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        return string;
    }

    public static Object createProxy(Class cls, InvocationHandler invocationHandler) {
        // A null handler returns null instead of reaching Proxy.newProxyInstance, which rejects a
        // null handler with an exception.
        if (invocationHandler == null) {
            return null;
        }
        // The proxy implements only cls and is defined in the class loader that loaded AuthUtils;
        // cls must be an interface or newProxyInstance throws IllegalArgumentException, and cast
        // then types the result.
        return cls.cast(Proxy.newProxyInstance(AuthUtils.class.getClassLoader(), new Class[]{cls}, invocationHandler));
    }

    /**
     * The lower bound is tested first, so when min > max a value below min returns min.
     * clampFloat(5, 0, 3) is 3.
     */
    public static float clampFloat(float value, float min, float max) {
        return value < min ? min : value > max ? max : value;
    }

    public static int clampInt(int value, int min, int max) {
        // Same test order as clampFloat; clampInt(-2, 0, 10) is 0 and clampInt(12, 0, 10) is 10.
        return value < min ? min : value > max ? max : value;
    }

    /**
     * Builds a component whose factory always hands out the one LibraryVersion created here from
     * name and version; builder fields are set directly before build().
     */
    public static Component libraryVersionComponent(String name, String version) {
        LibraryVersion libraryVersion = new LibraryVersion(name, version);
        ComponentBuilder builder = Component.builder(LibraryVersion.class);
        builder.type = 1;
        builder.factory = new ConstantFactory(libraryVersion, 4);
        return builder.build();
    }

    /**
     * Missing required keys make the getX calls throw JSONException. Times are read as epoch
     * milliseconds. The optional keys fall back as follows: no expired_permissions gives an empty
     * list, no data_access_expiration_time gives Date(0), and no graph_domain gives null.
     */
    public static AccessToken accessTokenFromJson(JSONObject jsonObject) throws JSONException {
        // Only versions above 1 are rejected, so 0 or a negative version is parsed as version 1.
        if (jsonObject.getInt("version") > 1) {
            throw new FacebookException("Unknown AccessToken serialization format.");
        }
        String token = jsonObject.getString("token");
        Date expiresAt = new Date(jsonObject.getLong("expires_at"));
        JSONArray permissionsArray = jsonObject.getJSONArray("permissions");
        JSONArray declinedArray = jsonObject.getJSONArray("declined_permissions");
        JSONArray expiredArray = jsonObject.optJSONArray("expired_permissions");
        Date lastRefresh = new Date(jsonObject.getLong("last_refresh"));
        String sourceName = jsonObject.getString("source");
        Intrinsics.checkNotNullExpressionValue(sourceName, "jsonObject.getString(SOURCE_KEY)");
        // valueOf needs the exact constant name, so an unknown or differently cased source throws
        // IllegalArgumentException.
        AccessTokenSource source = AccessTokenSource.valueOf(sourceName);
        String applicationId = jsonObject.getString("application_id");
        String userId = jsonObject.getString("user_id");
        Date dataAccessExpiration = new Date(jsonObject.optLong("data_access_expiration_time", 0L));
        String graphDomain = jsonObject.optString("graph_domain", null);
        Object companion = AccessToken.Companion;
        Intrinsics.checkNotNullExpressionValue(token, "token");
        Intrinsics.checkNotNullExpressionValue(applicationId, "applicationId");
        Intrinsics.checkNotNullExpressionValue(userId, "userId");
        Intrinsics.checkNotNullExpressionValue(permissionsArray, "permissionsArray");
        ArrayList permissions = Utility.toList(permissionsArray);
        Intrinsics.checkNotNullExpressionValue(declinedArray, "declinedPermissionsArray");
        ArrayList declinedPermissions = Utility.toList(declinedArray);
        // optJSONArray returns null for an absent key, so that case is replaced by an empty list
        // before Utility.toList is used.
        ArrayList expiredPermissions = expiredArray == null ? new ArrayList() : Utility.toList(expiredArray);
        return new AccessToken(token, applicationId, userId, permissions, declinedPermissions, expiredPermissions, source, expiresAt, lastRefresh, dataAccessExpiration, graphDomain);
    }

    /**
     * Unlike libraryVersionComponent, the value is produced by the factory from name and
     * extractor, and the component declares Context as a required dependency that the container
     * must supply.
     */
    public static Component libraryVersionComponentFromContext(String name, VersionExtractor extractor) {
        ComponentBuilder builder = Component.builder(LibraryVersion.class);
        builder.type = 1;
        builder.add(Dependency.required(Context.class));
        builder.factory = new ContextValueFactory(name, 8, extractor);
        return builder.build();
    }

    /**
     * The cipher suite is checked before the protocol, so a session failing both reports the
     * suite. A null value throws IllegalStateException, while the placeholder values throw
     * IOException.
     */
    public static Handshake handshakeFromSession(SSLSession sslSession) throws IOException {
        List peerList;
        List localList;
        List emptyList = CollectionsKt.emptyList();
        String cipherSuite = sslSession.getCipherSuite();
        if (cipherSuite == null) {
            throw new IllegalStateException("cipherSuite == null");
        }
        // Both names stand for the state in which no cipher suite has been negotiated, so the
        // session is refused before mapping the name.
        if (cipherSuite.equals("TLS_NULL_WITH_NULL_NULL") || cipherSuite.equals("SSL_NULL_WITH_NULL_NULL")) {
            throw new IOException("cipherSuite == ".concat(cipherSuite));
        }
        CipherSuite suite = CipherSuite.Companion.forJavaName(cipherSuite);
        String protocol = sslSession.getProtocol();
        if (protocol == null) {
            throw new IllegalStateException("tlsVersion == null");
        }
        // A protocol of NONE is refused in the same way as the placeholder suites, before
        // TlsVersion.forJavaName sees it.
        if ("NONE".equals(protocol)) {
            throw new IOException("tlsVersion == NONE");
        }
        TlsVersion tlsVersion = TlsVersion.forJavaName(protocol);
        try {
            Certificate[] peerCertificates = sslSession.getPeerCertificates();
            // Arrays.copyOf copies the session's array before it is wrapped, so the list does not
            // share that array.
            peerList = peerCertificates != null ? Util.immutableListOf((Object[]) Arrays.copyOf(peerCertificates, peerCertificates.length)) : emptyList;
        } catch (SSLPeerUnverifiedException unused) {
            peerList = emptyList;
        }
        Certificate[] localCertificates = sslSession.getLocalCertificates();
        if (localCertificates != null) {
            localList = Util.immutableListOf((Object[]) Arrays.copyOf(localCertificates, localCertificates.length));
        } else {
            localList = emptyList;
        }
        return new Handshake(tlsVersion, suite, localList, new ListSupplier(peerList, 2));
    }

    // Base64 SHA-1 of every signing certificate, joined with ':'
    public static final String getAppSignatureHash(Context context) {
        Intrinsics.checkNotNullParameter(context, "ctx");
        try {
            // GET_SIGNATURES fills signatures with the app's signing certificates, read for this
            // package's own name.
            Signature[] signatures = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
            StringBuilder sb = new StringBuilder();
            // One digest object is reused: digest() resets it, so each entry hashes one signature
            // only.
            MessageDigest messageDigest = MessageDigest.getInstance("SHA1");
            Intrinsics.checkNotNullExpressionValue(signatures, "signatures");
            for (Signature signature : signatures) {
                messageDigest.update(signature.toByteArray());
                // Base64.DEFAULT output ends with a line break, which stays inside each entry
                // before its ':' separator.
                sb.append(Base64.encodeToString(messageDigest.digest(), Base64.DEFAULT));
                sb.append(":");
            }
            // Drops the trailing ':'; with no signatures the builder stays empty and "" is
            // returned.
            if (sb.length() > 0) {
                sb.setLength(sb.length() - 1);
            }
            String string = sb.toString();
            Intrinsics.checkNotNullExpressionValue(string, "sb.toString()");
            return string;
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException unused) {
            return "";
        }
    }

    public static AccessToken currentAccessToken() {
        // Returns the manager's current token as it stands, which may be null.
        return AccessTokenManager.getInstance().currentToken;
    }

    public static boolean isCurrentAccessTokenActive() {
        AccessToken accessToken = AccessTokenManager.getInstance().currentToken;
        // Expiry uses the strict after, so a token whose expiry equals the current millisecond
        // still counts as active.
        return accessToken != null && !new Date().after(accessToken.expires);
    }

    // Inspects up to the first 16 code points of a 64-byte prefix for control characters
    public static final boolean isProbablyUtf8(Buffer buffer) {
        Intrinsics.checkNotNullParameter(buffer, "<this>");
        try {
            Buffer prefix = new Buffer();
            long size = buffer.size();
            // copyTo leaves the source buffer unread; a 200-byte buffer contributes 64 bytes and a
            // 10-byte buffer all 10.
            buffer.copyTo(prefix, 0L, size <= 64 ? size : 64L);
            for (int i = 0; i < 16; i++) {
                // Running out of bytes before 16 code points, including an empty buffer, counts as
                // text.
                if (prefix.exhausted()) {
                    return true;
                }
                int codePoint = prefix.readUtf8CodePoint();
                // Tab, newline and carriage return are control characters but also whitespace, so
                // they pass; a NUL byte returns false.
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException unused) {
            return false;
        }
    }

    /**
     * Nulls indices from fromIndex up to but excluding toIndex. Nothing happens when fromIndex >=
     * toIndex.
     */
    public static final void clearRange(Object[] array, int fromIndex, int toIndex) {
        Intrinsics.checkNotNullParameter(array, "<this>");
        while (fromIndex < toIndex) {
            // An index outside the array throws ArrayIndexOutOfBoundsException after the slots
            // before it have already been nulled.
            array[fromIndex] = null;
            fromIndex++;
        }
    }

    // Encoded as nanoseconds shifted left when they fit, otherwise clamped milliseconds shifted left with the low bit set
    public static final long toDuration(int amount, DurationUnit durationUnit) {
        Intrinsics.checkNotNullParameter(durationUnit, "unit");
        long raw;
        // Units up to SECONDS never overflow in nanoseconds from an int: the largest int in
        // seconds is about 2.1e18 ns, below the limit near 4.6e18, so no range check is made; 3
        // SECONDS becomes 3,000,000,000 ns and the raw value 6,000,000,000 with low bit 0.
        if (durationUnit.compareTo(DurationUnit.SECONDS) <= 0) {
            raw = DurationUnitKt.convertDurationUnit(amount, durationUnit, DurationUnit.NANOSECONDS) << 1;
            Duration.Companion companionFlag = Duration.Companion;
            boolean platformFlag = DurationJvmKt.getDurationAssertionsEnabled();
        } else {
            long value = amount;
            DurationUnit nanoseconds = DurationUnit.NANOSECONDS;
            // The largest allowed nanosecond count expressed in the target unit; for MINUTES it
            // truncates to 76,861,433.
            long maxNanosInUnit = DurationUnitKt.convertDurationUnit(4611686018426999999L, nanoseconds, durationUnit);
            // Amounts within that bound keep nanosecond precision; 100,000,000 MINUTES exceeds it
            // and falls through to milliseconds.
            if (-maxNanosInUnit <= value && value <= maxNanosInUnit) {
                raw = DurationUnitKt.convertDurationUnit(value, durationUnit, nanoseconds) << 1;
                Duration.Companion companionFlag = Duration.Companion;
                boolean platformFlag = DurationJvmKt.getDurationAssertionsEnabled();
            } else {
                DurationUnit milliseconds = DurationUnit.MILLISECONDS;
                Intrinsics.checkNotNullParameter(milliseconds, "targetUnit");
                // TimeUnit.convert saturates at the long limits instead of overflowing;
                // 100,000,000 MINUTES gives 6,000,000,000,000 ms.
                long millis = DurationUnitKt.toTimeUnit(milliseconds).convert(value, DurationUnitKt.toTimeUnit(durationUnit));
                // Clamping to plus or minus (2^62 - 1) keeps the left shift below from overflowing
                // the sign bit.
                if (millis < -4611686018427387903L) {
                    millis = -4611686018427387903L;
                } else if (millis > 4611686018427387903L) {
                    millis = 4611686018427387903L;
                }
                // The low bit set marks a millisecond value; 6,000,000,000,000 ms becomes
                // 12,000,000,000,001.
                raw = (millis << 1) + 1L;
                Duration.Companion companionFlag = Duration.Companion;
                boolean platformFlag = DurationJvmKt.getDurationAssertionsEnabled();
            }
        }
        return raw;
    }

    /**
     * Runs callable with disk reads and writes permitted on this thread. The previous policy is
     * restored in finally, even when callable throws. Any Throwable is logged and passed to
     * ExceptionReporter.getInstance(context).report, and null is returned, which cannot be told
     * apart from callable itself returning null.
     */
    public static Object runWithLaxStrictMode(Context context, Callable callable) {
        try {
            // The current policy is captured before any change, so finally can put back exactly
            // what the thread had.
            StrictMode.ThreadPolicy threadPolicy = StrictMode.getThreadPolicy();
            try {
                // Builder(threadPolicy) starts from the existing policy, so only the disk read and
                // write checks are relaxed and the other checks stay as they were.
                StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(threadPolicy).permitDiskReads().permitDiskWrites().build());
                return callable.call();
            } finally {
                StrictMode.setThreadPolicy(threadPolicy);
            }
        } catch (Throwable th) {
            Logger.error("Unexpected exception.", th);
            ExceptionReporter.getInstance(context).report("StrictModeUtil.runWithLaxStrictMode", th);
            return null;
        }
    }
}
