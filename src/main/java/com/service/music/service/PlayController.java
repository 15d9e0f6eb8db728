/*
 * Defines the remote control of the play service and carries each call across processes. A client
 * wraps the bound IBinder with Stub.asInterface and calls the returned object; each Proxy method
 * writes the interface token and its arguments, makes a blocking transact, and rethrows any
 * exception the service wrote back. On the service, Stub.onTransact reads the same values in the
 * same order, calls the implementation and writes the result. The int constants are shared by both
 * ends as status values and as action codes of the three Notify* callbacks.
 */
package com.service.music.service;

/**
 * Binder interface of PlayService, in the form of AIDL output (interface, Stub, Proxy). The
 * service side is PlayControllerImpl; clients get a proxy through PlayController.Stub.asInterface
 * on the IBinder they are bound to. The nested Notify* interfaces are how the service side
 * passes player events to the registered remote listeners.
 */
public interface PlayController extends android.os.IInterface {

    /**
     * status(): a song is playing.
     */
    int STATUS_PLAYING = 10;
    /**
     * status(): a song is loaded and paused.
     */
    int STATUS_PAUSED = 11;
    /**
     * Status action: playback started.
     */
    int ACTION_PLAY_START = 12;
    /**
     * status(): nothing is loaded, or the song ended.
     */
    int STATUS_STOPPED = 13;
    /**
     * Status action: playback paused or ended.
     */
    int ACTION_PLAY_STOP = 14;

    /**
     * Play-list action: the list was replaced.
     */
    int PLAY_LIST_SET = 20;
    /**
     * Play-list action: the service is ready; the current list state is reported.
     */
    int PLAY_LIST_READY = 21;

    /**
     * Local-side IPC implementation stub class.
     */
    public static abstract class Stub extends android.os.Binder implements com.service.music.service.PlayController {

        /**
         * Written by every Proxy call and checked by enforceInterface in onTransact; it must match
         * on both ends.
         */
        private static final java.lang.String DESCRIPTOR = "com.service.music.service.PlayController";

        public Stub() {
            // Registers this object as the local implementation of DESCRIPTOR, so asInterface in
            // the same process returns it directly instead of a Proxy.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Casts an IBinder object into a PlayController, generating a proxy if needed.
         */
        public static com.service.music.service.PlayController asInterface(android.os.IBinder obj) {
            // A null binder yields null, so callers must check the result before use.
            if (obj == null) {
                return null;
            }
            // Same-process callers get the Stub itself, so their calls are plain method calls with
            // no parceling; callers in another process get a Proxy.
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof com.service.music.service.PlayController) {
                return (com.service.music.service.PlayController) iin;
            }
            return new com.service.music.service.PlayController.Stub.Proxy(obj);
        }

        /**
         * On the service side the Stub is its own binder; the Proxy instead returns the remote
         * binder it wraps.
         */
        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            java.lang.String descriptor = DESCRIPTOR;
            switch (code) {
                // Answers a descriptor query, which carries no interface token, so none is checked
                // here.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(descriptor);
                    return true;
                }
                case TRANSACTION_status: {
                    // Fails the transaction when the token in data does not name this interface.
                    data.enforceInterface(descriptor);
                    int _result = this.status();
                    // writeNoException goes first and the result after it, the order in which
                    // Proxy.status reads them back.
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                // Calls with no result still write writeNoException, so the proxy's readException
                // finds a clean reply.
                case TRANSACTION_pause: {
                    data.enforceInterface(descriptor);
                    this.pause();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_play: {
                    data.enforceInterface(descriptor);
                    // The index is passed on unchecked; play() itself ignores values outside the
                    // list.
                    int _arg0 = data.readInt();
                    this.play(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setPlayList: {
                    data.enforceInterface(descriptor);
                    // Rebuilds the list with Song.CREATOR; a null list sent by the proxy reads
                    // back as null, which setPlayList treats as an empty list.
                    java.util.List<com.service.music.aidl.Song> _arg0 = data.createTypedArrayList(com.service.music.aidl.Song.CREATOR);
                    this.setPlayList(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_registerOnSongChangedListener: {
                    data.enforceInterface(descriptor);
                    // The binder is turned back into a listener: for a client in another process
                    // this is a listener Proxy, and a null binder gives null, which the register
                    // methods skip.
                    com.service.music.aidl.IOnSongChangedListener _arg0 = com.service.music.aidl.IOnSongChangedListener.Stub.asInterface(data.readStrongBinder());
                    this.registerOnSongChangedListener(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_unregisterOnSongChangedListener: {
                    data.enforceInterface(descriptor);
                    // RemoteCallbackList matches entries by their binder, so the new Proxy made
                    // here still finds the listener registered earlier.
                    com.service.music.aidl.IOnSongChangedListener _arg0 = com.service.music.aidl.IOnSongChangedListener.Stub.asInterface(data.readStrongBinder());
                    this.unregisterOnSongChangedListener(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_registerOnPlayStatusChangedListener: {
                    data.enforceInterface(descriptor);
                    // Status listeners arrive the same way;
                    // IOnPlayStatusChangedListener.Stub.asInterface picks the local object or a
                    // proxy.
                    com.service.music.aidl.IOnPlayStatusChangedListener _arg0 = com.service.music.aidl.IOnPlayStatusChangedListener.Stub.asInterface(data.readStrongBinder());
                    this.registerOnPlayStatusChangedListener(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_unregisterOnPlayStatusChangedListener: {
                    data.enforceInterface(descriptor);
                    com.service.music.aidl.IOnPlayStatusChangedListener _arg0 = com.service.music.aidl.IOnPlayStatusChangedListener.Stub.asInterface(data.readStrongBinder());
                    this.unregisterOnPlayStatusChangedListener(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_registerOnPlayListChangedListener: {
                    data.enforceInterface(descriptor);
                    com.service.music.aidl.IOnPlayListChangedListener _arg0 = com.service.music.aidl.IOnPlayListChangedListener.Stub.asInterface(data.readStrongBinder());
                    this.registerOnPlayListChangedListener(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_unregisterOnPlayListChangedListener: {
                    data.enforceInterface(descriptor);
                    com.service.music.aidl.IOnPlayListChangedListener _arg0 = com.service.music.aidl.IOnPlayListChangedListener.Stub.asInterface(data.readStrongBinder());
                    this.unregisterOnPlayListChangedListener(_arg0);
                    reply.writeNoException();
                    return true;
                }
                default:
                    // Unknown codes go to Binder, which handles system transactions and returns
                    // false for the rest.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Client-side implementation: every method sends a two-way transaction, so the calling
         * thread blocks until the service's method returns.
         */
        private static class Proxy implements com.service.music.service.PlayController {

            /**
             * The binder passed to asInterface; every method transacts on it.
             */
            private android.os.IBinder mRemote;

            Proxy(android.os.IBinder remote) {
                mRemote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                return mRemote;
            }

            /**
             * Returns the same token the proxy writes at the start of each call.
             */
            public java.lang.String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public int status() throws android.os.RemoteException {
                // Both parcels come from a pool and are recycled in finally, even when transact or
                // readException throws.
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Flag 0 makes a two-way call; transact waits for the service to fill _reply.
                    mRemote.transact(Stub.TRANSACTION_status, _data, _reply, 0);
                    // readException rethrows an exception the service wrote into the reply; it
                    // must come before the result because onTransact wrote writeNoException first.
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                // The result is read out of _reply before the parcels are recycled, which is why
                // the return sits after finally.
                return _result;
            }

            @Override
            public void pause() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // pause has no result, but the call still waits for the reply so exceptions
                    // from the service reach the caller.
                    mRemote.transact(Stub.TRANSACTION_pause, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void play(int index) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Written right after the token, where onTransact reads it.
                    _data.writeInt(index);
                    mRemote.transact(Stub.TRANSACTION_play, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setPlayList(java.util.List<com.service.music.aidl.Song> songs) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // writeTypedList writes the size and then each song; a null list is marked so
                    // that the service receives null.
                    _data.writeTypedList(songs);
                    mRemote.transact(Stub.TRANSACTION_setPlayList, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void registerOnSongChangedListener(com.service.music.aidl.IOnSongChangedListener listener) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Only the listener's binder travels; a null listener is sent as a null
                    // binder, and the service skips it.
                    _data.writeStrongBinder((((listener != null)) ? (listener.asBinder()) : (null)));
                    mRemote.transact(Stub.TRANSACTION_registerOnSongChangedListener, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void unregisterOnSongChangedListener(com.service.music.aidl.IOnSongChangedListener listener) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The same listener object as on registering must be sent, since the service
                    // finds the entry by its binder.
                    _data.writeStrongBinder((((listener != null)) ? (listener.asBinder()) : (null)));
                    mRemote.transact(Stub.TRANSACTION_unregisterOnSongChangedListener, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void registerOnPlayStatusChangedListener(com.service.music.aidl.IOnPlayStatusChangedListener listener) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // As with song listeners, only the binder is sent; the service receives a
                    // proxy that calls back into this process.
                    _data.writeStrongBinder((((listener != null)) ? (listener.asBinder()) : (null)));
                    mRemote.transact(Stub.TRANSACTION_registerOnPlayStatusChangedListener, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void unregisterOnPlayStatusChangedListener(com.service.music.aidl.IOnPlayStatusChangedListener listener) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Sending the registered listener's binder is what lets the service find and
                    // remove the entry.
                    _data.writeStrongBinder((((listener != null)) ? (listener.asBinder()) : (null)));
                    mRemote.transact(Stub.TRANSACTION_unregisterOnPlayStatusChangedListener, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void registerOnPlayListChangedListener(com.service.music.aidl.IOnPlayListChangedListener listener) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Play-list listeners follow the same binder rules as the other two kinds.
                    _data.writeStrongBinder((((listener != null)) ? (listener.asBinder()) : (null)));
                    mRemote.transact(Stub.TRANSACTION_registerOnPlayListChangedListener, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void unregisterOnPlayListChangedListener(com.service.music.aidl.IOnPlayListChangedListener listener) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder((((listener != null)) ? (listener.asBinder()) : (null)));
                    mRemote.transact(Stub.TRANSACTION_unregisterOnPlayListChangedListener, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        /**
         * Codes start at FIRST_CALL_TRANSACTION and follow declaration order; Proxy and onTransact
         * both use these constants, so a process holding a different numbering would reach the
         * wrong method.
         */
        static final int TRANSACTION_status = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_pause = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_play = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);
        static final int TRANSACTION_setPlayList = (android.os.IBinder.FIRST_CALL_TRANSACTION + 3);
        static final int TRANSACTION_registerOnSongChangedListener = (android.os.IBinder.FIRST_CALL_TRANSACTION + 4);
        static final int TRANSACTION_unregisterOnSongChangedListener = (android.os.IBinder.FIRST_CALL_TRANSACTION + 5);
        static final int TRANSACTION_registerOnPlayStatusChangedListener = (android.os.IBinder.FIRST_CALL_TRANSACTION + 6);
        static final int TRANSACTION_unregisterOnPlayStatusChangedListener = (android.os.IBinder.FIRST_CALL_TRANSACTION + 7);
        static final int TRANSACTION_registerOnPlayListChangedListener = (android.os.IBinder.FIRST_CALL_TRANSACTION + 8);
        static final int TRANSACTION_unregisterOnPlayListChangedListener = (android.os.IBinder.FIRST_CALL_TRANSACTION + 9);
    }

    /**
     * The player state: STATUS_PLAYING, STATUS_PAUSED or STATUS_STOPPED.
     */
    public int status() throws android.os.RemoteException;

    /**
     * Pauses the current song; nothing happens unless it is playing.
     */
    public void pause() throws android.os.RemoteException;

    /**
     * Plays the song at index of the play list; the current song, when paused, continues
     * where it stopped.
     */
    public void play(int index) throws android.os.RemoteException;

    /**
     * Replaces the play list and stops the player.
     */
    public void setPlayList(java.util.List<com.service.music.aidl.Song> songs) throws android.os.RemoteException;

    /**
     * Listeners are held in RemoteCallbackLists, so a client that dies is dropped.
     */
    public void registerOnSongChangedListener(com.service.music.aidl.IOnSongChangedListener listener) throws android.os.RemoteException;

    /**
     * Removing a listener that was never registered changes nothing.
     */
    public void unregisterOnSongChangedListener(com.service.music.aidl.IOnSongChangedListener listener) throws android.os.RemoteException;

    /**
     * Listeners for the start and stop of playback, reached through NotifyStatusChanged.
     */
    public void registerOnPlayStatusChangedListener(com.service.music.aidl.IOnPlayStatusChangedListener listener) throws android.os.RemoteException;

    public void unregisterOnPlayStatusChangedListener(com.service.music.aidl.IOnPlayStatusChangedListener listener) throws android.os.RemoteException;

    /**
     * Listeners for list replacement and the ready notice, reached through NotifyPlayListChanged.
     */
    public void registerOnPlayListChangedListener(com.service.music.aidl.IOnPlayListChangedListener listener) throws android.os.RemoteException;

    public void unregisterOnPlayListChangedListener(com.service.music.aidl.IOnPlayListChangedListener listener) throws android.os.RemoteException;

    /**
     * Reports a change of the play list; song is the current song, index its position in the
     * list (-1 for none), action one of the PLAY_LIST_* values.
     */
    interface NotifyPlayListChanged {
        /**
         * PlayControllerImpl calls this with null and -1 after setPlayList, and with the current
         * song and index when the service reports it is ready.
         */
        void notify(com.service.music.aidl.Song song, int index, int action);
    }

    /**
     * Reports the current song with its position in milliseconds and whether it is playing.
     */
    interface NotifySongChanged {
        /**
         * PlayControllerImpl sends position 0 and false while a song is loading, and the song
         * length with false when it ends.
         */
        void notify(com.service.music.aidl.Song song, int playProgress, boolean isPlay);
    }

    /**
     * Reports a start (ACTION_PLAY_START) or stop (ACTION_PLAY_STOP) of playback; pos is the
     * position in milliseconds.
     */
    interface NotifyStatusChanged {
        /**
         * PlayControllerImpl reports ACTION_PLAY_START with position 0 on a fresh start and with
         * the held position on resume.
         */
        void notify(com.service.music.aidl.Song song, int pos, int action);
    }
}
