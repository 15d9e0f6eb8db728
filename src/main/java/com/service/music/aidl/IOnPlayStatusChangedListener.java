/*
 * Defines a one-way binder callback with two methods, playStart and playStop, through which a
 * listener, possibly in another process, learns that playback began or stopped. asInterface gives
 * callers the Stub directly when it lives in the same process and a Proxy otherwise. The Proxy
 * flattens song, pos and action into a Parcel tagged with the method's code. The remote Stub's
 * onTransact picks the method by that code, reads the arguments back in the same order and calls
 * it, and calls return without waiting for the listener.
 */
package com.service.music.aidl;

/**
 * Callback of the play service when playback starts or stops.
 * One-way binder interface in the form of AIDL output: interface, Stub and Proxy.
 */
public interface IOnPlayStatusChangedListener extends android.os.IInterface {

    /**
     * Local-side IPC implementation: the receiving end of the callbacks.
     */
    public static abstract class Stub extends android.os.Binder implements com.service.music.aidl.IOnPlayStatusChangedListener {

        /**
         * Sent ahead of every call as the interface token and checked on receipt, so both sides
         * must use the same string.
         */
        private static final java.lang.String DESCRIPTOR = "com.service.music.aidl.IOnPlayStatusChangedListener";

        public Stub() {
            // attachInterface makes queryLocalInterface on this binder return this object, which
            // lets asInterface avoid a proxy for callers in the same process.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Casts an IBinder object into a IOnPlayStatusChangedListener, generating a proxy if needed.
         */
        public static com.service.music.aidl.IOnPlayStatusChangedListener asInterface(android.os.IBinder obj) {
            // A null binder, for example when no listener has been registered, gives null rather
            // than a proxy.
            if (obj == null) {
                return null;
            }
            // queryLocalInterface gives a result only when the binder object lives in this
            // process; a binder from another process yields null here and falls through to a new
            // Proxy.
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof com.service.music.aidl.IOnPlayStatusChangedListener) {
                return (com.service.music.aidl.IOnPlayStatusChangedListener) iin;
            }
            return new com.service.music.aidl.IOnPlayStatusChangedListener.Stub.Proxy(obj);
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            java.lang.String descriptor = DESCRIPTOR;
            switch (code) {
                // Replies to the descriptor query the binder framework uses to identify the
                // interface.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(descriptor);
                    return true;
                }
                // Both play cases decode the same layout: a presence flag, the Song if the flag is
                // nonzero, then pos and action. Only the listener method they call differs.
                case TRANSACTION_playStart: {
                    data.enforceInterface(descriptor);
                    com.service.music.aidl.Song _arg0;
                    // Example: a proxy call with a null song writes 0 here, so _arg0 stays null
                    // and the next two ints are still read as pos and action.
                    if (0 != data.readInt()) {
                        _arg0 = com.service.music.aidl.Song.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    int _arg1 = data.readInt();
                    int _arg2 = data.readInt();
                    this.playStart(_arg0, _arg1, _arg2);
                    return true;
                }
                case TRANSACTION_playStop: {
                    data.enforceInterface(descriptor);
                    com.service.music.aidl.Song _arg0;
                    if (0 != data.readInt()) {
                        _arg0 = com.service.music.aidl.Song.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    int _arg1 = data.readInt();
                    int _arg2 = data.readInt();
                    this.playStop(_arg0, _arg1, _arg2);
                    return true;
                }
                default:
                    // Codes this interface does not know are passed to Binder's own handling.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements com.service.music.aidl.IOnPlayStatusChangedListener {

            private android.os.IBinder mRemote;

            Proxy(android.os.IBinder remote) {
                mRemote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                return mRemote;
            }

            public java.lang.String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void playStart(com.service.music.aidl.Song song, int pos, int action) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                try {
                    // The token comes first, then the flag and song, then pos and action. Changing
                    // this order on only one side would make the receiver read the wrong values.
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((song != null)) {
                        _data.writeInt(1);
                        song.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    _data.writeInt(pos);
                    _data.writeInt(action);
                    // FLAG_ONEWAY makes transact return at once with no reply parcel, so the
                    // caller neither blocks on the listener nor sees its errors.
                    mRemote.transact(Stub.TRANSACTION_playStart, _data, null, android.os.IBinder.FLAG_ONEWAY);
                } finally {
                    // Recycling in finally returns the parcel to the pool even when writeToParcel
                    // or transact throws.
                    _data.recycle();
                }
            }

            @Override
            public void playStop(com.service.music.aidl.Song song, int pos, int action) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((song != null)) {
                        _data.writeInt(1);
                        // Same layout as playStart; the two calls are told apart only by the
                        // transaction code.
                        song.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    _data.writeInt(pos);
                    _data.writeInt(action);
                    mRemote.transact(Stub.TRANSACTION_playStop, _data, null, android.os.IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }
        }

        /**
         * Codes are assigned by position from FIRST_CALL_TRANSACTION, playStart first and playStop
         * second. Both ends must be built from the same numbering, or a playStart would arrive as
         * a playStop.
         */
        static final int TRANSACTION_playStart = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_playStop = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
    }

    /**
     * Playback of song started; pos is its position in milliseconds, action PlayController.ACTION_PLAY_START.
     */
    public void playStart(com.service.music.aidl.Song song, int pos, int action) throws android.os.RemoteException;

    /**
     * Playback of song paused or ended; pos is its position in milliseconds, action PlayController.ACTION_PLAY_STOP.
     */
    public void playStop(com.service.music.aidl.Song song, int pos, int action) throws android.os.RemoteException;
}
