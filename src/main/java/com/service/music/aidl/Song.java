package com.service.music.aidl;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A song of the play list, passed between the play service and its clients.
 */
public class Song implements Parcelable {

    public String name;
    /**
     * Local file path or URL the player loads.
     */
    public String path;

    public Song(String name, String path) {
        this.name = name;
        this.path = path;
    }

    protected Song(Parcel in) {
        name = in.readString();
        path = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(path);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Song> CREATOR = new Creator<Song>() {
        @Override
        public Song createFromParcel(Parcel in) {
            return new Song(in);
        }

        @Override
        public Song[] newArray(int size) {
            return new Song[size];
        }
    };
}
