/*
 * Defines a one-way binder callback that tells a listener, possibly in another process, that the
 * play list changed. Callers get a listener from asInterface. In the same process this is the Stub
 * itself and calls are direct; otherwise a Proxy writes the arguments into a Parcel and sends it,
 * and the receiving Stub's onTransact reads them back in the same order and calls
 * onPlayListChange. Both sides must agree on the descriptor, the transaction code and the argument
 * order.
 */
package com.service.music.aidl;

/**
 * Callback of the play service when its play list changes.
 * One-way binder interface in the form of AIDL output: interface, Stub and Proxy.
 */
public interface IOnPlayListChangedListener extends android.os.IInterface {

    /**
     * Local-side IPC implementation: the receiving end of the callbacks.
     */
    public static abstract class Stub extends android.os.Binder implements com.service.music.aidl.IOnPlayListChangedListener {

        /**
         * The proxy writes this string as the interface token, and enforceInterface checks it on
         * the receiving side, so a parcel meant for another interface is rejected.
         */
        private static final java.lang.String DESCRIPTOR = "com.service.music.aidl.IOnPlayListChangedListener";

        public Stub() {
            // Registers this object under DESCRIPTOR, so queryLocalInterface on its binder returns
            // it and in-process callers skip parceling.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Casts an IBinder object into a IOnPlayListChangedListener, generating a proxy if needed.
         */
        public static com.service.music.aidl.IOnPlayListChangedListener asInterface(android.os.IBinder obj) {
            // A null binder gives a null listener rather than a proxy.
            if (obj == null) {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof com.service.music.aidl.IOnPlayListChangedListener) {
                return (com.service.music.aidl.IOnPlayListChangedListener) iin;
            }
            return new com.service.music.aidl.IOnPlayListChangedListener.Stub.Proxy(obj);
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            java.lang.String descriptor = DESCRIPTOR;
            switch (code) {
                // Answers the standard descriptor query without calling any listener method.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(descriptor);
                    return true;
                }
                case TRANSACTION_onPlayListChange: {
                    data.enforceInterface(descriptor);
                    com.service.music.aidl.Song _arg0;
                    // A leading int marks whether a song follows: 0 means null, and any other
                    // value means a Song is read from the bytes that follow.
                    if (0 != data.readInt()) {
                        _arg0 = com.service.music.aidl.Song.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    int _arg1 = data.readInt();
                    int _arg2 = data.readInt();
                    this.onPlayListChange(_arg0, _arg1, _arg2);
                    return true;
                }
                default:
                    // Codes this interface does not define go to the default Binder handling.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements com.service.music.aidl.IOnPlayListChangedListener {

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
            public void onPlayListChange(com.service.music.aidl.Song song, int index, int action) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Write order is token, presence flag, song fields, index, then action. It
                    // must match the reads in onTransact exactly, or the receiver decodes the
                    // wrong values.
                    if ((song != null)) {
                        _data.writeInt(1);
                        song.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    _data.writeInt(index);
                    _data.writeInt(action);
                    // With FLAG_ONEWAY the call returns without waiting for the receiver. No reply
                    // parcel is passed because nothing comes back, so an exception in the receiver
                    // does not reach the caller.
                    mRemote.transact(Stub.TRANSACTION_onPlayListChange, _data, null, android.os.IBinder.FLAG_ONEWAY);
                } finally {
                    // The parcel is recycled in finally, so it goes back to the pool even if
                    // writing or transact throws.
                    _data.recycle();
                }
            }
        }

        /**
         * The single method takes the first user transaction code; codes below it are kept for
         * system transactions such as INTERFACE_TRANSACTION.
         */
        static final int TRANSACTION_onPlayListChange = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
    }

    /**
     * @param song   the current song, null when none is selected
     * @param index  its index in the list, -1 when none
     * @param action one of the PlayController.PLAY_LIST_* values
     */
    public void onPlayListChange(com.service.music.aidl.Song song, int index, int action) throws android.os.RemoteException;
}
