/*
 * Delivers one callback, onSongChange, across processes: a client extends Stub to receive it, and
 * the service calls it through a Proxy that packs the song, position and playing flag into a
 * parcel and sends it one-way. Stub.onTransact reads the same fields in the same order and calls
 * the client's onSongChange on a binder thread.
 */
package com.service.music.aidl;

/**
 * Callback of the play service when the current song changes or its progress is reported.
 * One-way binder interface in the form of AIDL output: interface, Stub and Proxy.
 */
public interface IOnSongChangedListener extends android.os.IInterface {

    /**
     * Local-side IPC implementation: the receiving end of the callbacks.
     */
    public static abstract class Stub extends android.os.Binder implements com.service.music.aidl.IOnSongChangedListener {

        /**
         * Token written by the proxy and checked by enforceInterface; both ends must use the same
         * string, or each call fails.
         */
        private static final java.lang.String DESCRIPTOR = "com.service.music.aidl.IOnSongChangedListener";

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Casts an IBinder object into a IOnSongChangedListener, generating a proxy if needed.
         */
        public static com.service.music.aidl.IOnSongChangedListener asInterface(android.os.IBinder obj) {
            if (obj == null) {
                return null;
            }
            // queryLocalInterface returns the object attached in the constructor only when the
            // binder lives in this process; otherwise it returns null and a Proxy wraps the
            // binder.
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof com.service.music.aidl.IOnSongChangedListener) {
                return (com.service.music.aidl.IOnSongChangedListener) iin;
            }
            return new com.service.music.aidl.IOnSongChangedListener.Stub.Proxy(obj);
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            java.lang.String descriptor = DESCRIPTOR;
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(descriptor);
                    return true;
                }
                case TRANSACTION_onSongChange: {
                    data.enforceInterface(descriptor);
                    com.service.music.aidl.Song _arg0;
                    // The leading int is the proxy's null marker: 0 means no song was sent, and
                    // any other value means a Song follows. Reads must follow the write order:
                    // marker, song, progress, flag.
                    if (0 != data.readInt()) {
                        _arg0 = com.service.music.aidl.Song.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    int _arg1 = data.readInt();
                    boolean _arg2 = (0 != data.readInt());
                    // Nothing goes into reply, matching the one-way send in Proxy.onSongChange.
                    this.onSongChange(_arg0, _arg1, _arg2);
                    return true;
                }
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements com.service.music.aidl.IOnSongChangedListener {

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
            public void onSongChange(com.service.music.aidl.Song song, int playProgress, boolean isPlay) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((song != null)) {
                        _data.writeInt(1);
                        song.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    _data.writeInt(playProgress);
                    _data.writeInt(((isPlay) ? (1) : (0)));
                    // FLAG_ONEWAY makes transact return without waiting for the client, so a slow
                    // client cannot hold up the notifying thread in the service; nothing thrown in
                    // the client's onSongChange comes back here.
                    mRemote.transact(Stub.TRANSACTION_onSongChange, _data, null, android.os.IBinder.FLAG_ONEWAY);
                } finally {
                    // The parcel comes from a pool, so it is recycled in finally even when
                    // transact throws.
                    _data.recycle();
                }
            }
        }

        static final int TRANSACTION_onSongChange = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
    }

    /**
     * @param playProgress position in milliseconds
     * @param isPlay whether the song is playing
     */
    public void onSongChange(com.service.music.aidl.Song song, int playProgress, boolean isPlay) throws android.os.RemoteException;
}
