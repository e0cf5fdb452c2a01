/*
 * Implements the receiving Binder side of the service callback interface. onTransact unpacks each
 * incoming call and dispatches it to onStateChanged, onTrafficUpdate or onTrafficTick, and
 * asInterface turns a binder into a usable callback. owner is cast to ServiceConnector when kind
 * is 0 and to ForegroundNotificationReceiver otherwise, so the two must be passed together
 * consistently.
 */
package callback

import android.os.Binder
import android.os.IBinder
import android.os.Parcel
import android.text.format.Formatter
import com.solrenia.bilsp.finway.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import androidx.core.app.NotificationCompat
import service.ForegroundNotificationReceiver

/**
 * Service callback binder. Kind 0 forwards events to the activity on the main thread;
 * any other kind refreshes the foreground notification.
 */
class ServiceCallbackStub(@JvmField val owner: Any, @JvmField val kind: Int) : Binder(), IShadowsocksServiceCallback {
    companion object {
        @JvmStatic
        fun asInterface(binder: IBinder?): IShadowsocksServiceCallback? {
            if (binder == null) {
                return null
            }
            // A binder created in this process returns the object attached in init, so calls go
            // straight to it without parceling.
            val iInterface = binder.queryLocalInterface("com.github.shadowsocks.aidl.IShadowsocksServiceCallback")
            if (iInterface != null && iInterface is IShadowsocksServiceCallback) {
                return iInterface
            }
            // A binder from another process has no local interface, so calls to it go through a
            // proxy that holds the remote binder.
            val proxy = ServiceCallbackProxy()
            proxy.remote = binder
            return proxy
        }
    }

    init {
        // Registering under the same descriptor used by queryLocalInterface and enforceInterface
        // is what lets local lookup and token checks match.
        attachInterface(this, "com.github.shadowsocks.aidl.IShadowsocksServiceCallback")
    }

    private fun notifyState(profileName: String?, state: Int, msg: String?) {
    }

    private fun onBytesChanged(bytes: Long) {
    }

    override fun asBinder(): IBinder {
        return this
    }

    override fun onStateChanged(profileName: String?, state: Int, msg: String?) {
        when (kind) {
            0 -> {
                val callback = (owner as ServiceConnector).callback
                // Binder calls arrive on a binder thread; Main.immediate runs the callback at once
                // when already on the main thread and otherwise posts it there. A null callback
                // drops the event.
                if (callback != null) GlobalScope.launch(Dispatchers.Main.immediate) {
                    callback.onServiceStateChanged(state, profileName, msg)
                }
            }
            else -> {
            }
        }
    }

    override fun onTrafficTick(txRate: Long) {
        when (kind) {
            0 -> {
                val callback = (owner as ServiceConnector).callback
                if (callback != null) GlobalScope.launch(Dispatchers.Main.immediate) {
                    callback.onTrafficTick(txRate)
                }
            }
            else -> {
            }
        }
    }

    override fun onTrafficUpdate(timestamp: Long, stats: AppState) {
        when (kind) {
            0 -> {
                val callback = (owner as ServiceConnector).callback
                if (callback != null) GlobalScope.launch(Dispatchers.Main.immediate) {
                    callback.onTrafficUpdate(timestamp, stats)
                }
            }
            else -> {
                // Only updates with timestamp 0 refresh the notification; any other timestamp is
                // ignored in this branch.
                if (timestamp == 0L) {
                    owner as ForegroundNotificationReceiver
                    val builder = owner.notificationBuilder
                    // Current rates go into the content text, totals into the sub text.
                    builder.contentText = NotificationCompat.Builder.limitLength(
                        owner.service.getString(
                            R.string.traffic,
                            owner.service.getString(R.string.speed, Formatter.formatFileSize(owner.service, stats.txRate)),
                            owner.service.getString(R.string.speed, Formatter.formatFileSize(owner.service, stats.rxRate))
                        )
                    )
                    builder.subText = NotificationCompat.Builder.limitLength(
                        owner.service.getString(
                            R.string.traffic,
                            Formatter.formatFileSize(owner.service, stats.txTotal),
                            Formatter.formatFileSize(owner.service, stats.rxTotal)
                        )
                    )
                    // Calling startForeground again with the same id 1 replaces the shown
                    // notification with the rebuilt texts.
                    owner.service.startForeground(1, owner.notificationBuilder.build())
                }
            }
        }
    }

    override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
        // User call codes carry an interface token written first by the caller; it must match the
        // descriptor before any arguments are read.
        if (code in IBinder.FIRST_CALL_TRANSACTION..IBinder.LAST_CALL_TRANSACTION)
            data.enforceInterface("com.github.shadowsocks.aidl.IShadowsocksServiceCallback")

        when (code) {
            // Answers descriptor queries from the binder framework.
            INTERFACE_TRANSACTION -> {
                reply!!.writeString("com.github.shadowsocks.aidl.IShadowsocksServiceCallback")
                return true
            }
            1 -> {
                // Arguments are read in the exact order the caller wrote them: state, then
                // profileName, then msg.
                val state: Int = data.readInt()
                val profileName: String? = data.readString()
                val msg: String? = data.readString()
                this.onStateChanged(profileName, state, msg)
                return true
            }
            2 -> {
                val timestamp: Long = data.readLong()
                // A nonzero int marks that an AppState follows in the parcel, for example 1 reads
                // one; 0 yields null.
                val stats: AppState? = if (data.readInt() != 0) {
                    AppState.CREATOR.createFromParcel(data)
                } else {
                    null
                }
                this.onTrafficUpdate(timestamp, stats as AppState)
                return true
            }
            3 -> {
                val txRate: Long = data.readLong()
                this.onTrafficTick(txRate)
                return true
            }
        }
        // Codes outside 1 to 3 fall back to Binder's default handling.
        return super.onTransact(code, data, reply, flags)
    }
}
