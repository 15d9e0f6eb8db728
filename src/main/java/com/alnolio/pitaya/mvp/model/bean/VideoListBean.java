/*
 * Holds a paged list of short-video entries and moves it between Android components through
 * Parcel. VideoListBean wraps one ShortVideoListBean, which carries the paging counters and a list
 * of ListBean entries. Each level writes itself in writeToParcel and is rebuilt either by its
 * CREATOR, which calls the Parcel constructor, or by readFromParcel on an existing object. Writing
 * nests: the outer bean writes the page bean, which writes its entries as a list. A Parcel carries
 * no field names, so every reader must take fields in exactly the order its writer put them.
 */
package com.alnolio.pitaya.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class VideoListBean implements Parcelable {

    /**
     * The outer bean's only state; the no-argument constructor leaves it null until a caller sets
     * it.
     */
    public ShortVideoListBean shortVideoList;

    /**
     * One page of results; the Integer and Boolean fields are boxed so a missing value stays null,
     * and writeValue/readValue keep that null across a Parcel by writing a type tag before each
     * value.
     */
    public static class ShortVideoListBean implements Parcelable{

        public Integer total;
        public Integer pageNum;
        public Integer pageSize;
        public Integer size;
        public Integer startRow;
        public Integer endRow;
        public Integer pages;
        public Integer prePage;
        public Integer nextPage;
        public Boolean isFirstPage;
        public Boolean isLastPage;
        public Boolean hasPreviousPage;
        public Boolean hasNextPage;
        public Integer navigatePages;
        /**
         * Each element is stored by writeList with its own tag and read back with the Integer
         * class loader.
         */
        public List<Integer> navigatepageNums;
        public Integer navigateFirstPage;
        public Integer navigateLastPage;
        /**
         * Starts empty so a bean built with the no-argument constructor can be iterated without a
         * null check; both Parcel read paths replace it with a fresh list.
         */
        public List<ListBean> list = new ArrayList<>();

        /**
         * Reads in the sequence writeToParcel writes, which is not declaration order: list comes
         * right after total. A new field must go at the same position here, in readFromParcel and
         * in writeToParcel, or every later field is read from the wrong bytes.
         */
        protected ShortVideoListBean(Parcel in) {
            total = (Integer) in.readValue(Integer.class.getClassLoader());
            // readList appends into the list it is given, so a fresh list is made first; if the
            // writer had a null list, writeList stored a count of -1 and no items are read, so the
            // list comes back empty rather than null.
            list = new ArrayList<ListBean>();
            in.readList(list, ListBean.class.getClassLoader());
            pageNum = (Integer) in.readValue(Integer.class.getClassLoader());
            pageSize = (Integer) in.readValue(Integer.class.getClassLoader());
            size = (Integer) in.readValue(Integer.class.getClassLoader());
            startRow = (Integer) in.readValue(Integer.class.getClassLoader());
            endRow = (Integer) in.readValue(Integer.class.getClassLoader());
            pages = (Integer) in.readValue(Integer.class.getClassLoader());
            prePage = (Integer) in.readValue(Integer.class.getClassLoader());
            nextPage = (Integer) in.readValue(Integer.class.getClassLoader());
            isFirstPage = (Boolean) in.readValue(Boolean.class.getClassLoader());
            isLastPage = (Boolean) in.readValue(Boolean.class.getClassLoader());
            hasPreviousPage = (Boolean) in.readValue(Boolean.class.getClassLoader());
            hasNextPage = (Boolean) in.readValue(Boolean.class.getClassLoader());
            navigatePages = (Integer) in.readValue(Integer.class.getClassLoader());
            navigatepageNums = new ArrayList<Integer>();
            in.readList(navigatepageNums, Integer.class.getClassLoader());
            navigateFirstPage = (Integer) in.readValue(Integer.class.getClassLoader());
            navigateLastPage = (Integer) in.readValue(Integer.class.getClassLoader());
        }

        /**
         * Used to rebuild this class from a Parcel when a parent reads it by class name through
         * readParcelable.
         */
        public static final Creator<ShortVideoListBean> CREATOR = new Creator<ShortVideoListBean>() {
            @Override
            public ShortVideoListBean createFromParcel(Parcel in) {
                return new ShortVideoListBean(in);
            }

            @Override
            public ShortVideoListBean[] newArray(int size) {
                return new ShortVideoListBean[size];
            }
        };

        /**
         * Leaves every boxed field null and list empty.
         */
        public ShortVideoListBean() {

        }

        /**
         * Zero means the written contents hold no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * flags are not passed on to the entries: writeList stores each ListBean through
         * writeValue, which writes its class name and then calls its writeToParcel with flags 0,
         * so readList on the other side needs ListBean's class loader to find CREATOR.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeValue(total);
            dest.writeList(list);
            dest.writeValue(pageNum);
            dest.writeValue(pageSize);
            dest.writeValue(size);
            dest.writeValue(startRow);
            dest.writeValue(endRow);
            dest.writeValue(pages);
            dest.writeValue(prePage);
            dest.writeValue(nextPage);
            dest.writeValue(isFirstPage);
            dest.writeValue(isLastPage);
            dest.writeValue(hasPreviousPage);
            dest.writeValue(hasNextPage);
            dest.writeValue(navigatePages);
            dest.writeList(navigatepageNums);
            dest.writeValue(navigateFirstPage);
            dest.writeValue(navigateLastPage);
        }


        /**
         * Refills this existing object with the same read order as the constructor; it builds new
         * list and navigatepageNums objects, so code still holding the old lists keeps the old
         * contents.
         */
        public void readFromParcel(Parcel in) {
            total = (Integer) in.readValue(Integer.class.getClassLoader());
            list = new ArrayList<ListBean>();
            in.readList(list, ListBean.class.getClassLoader());
            pageNum = (Integer) in.readValue(Integer.class.getClassLoader());
            pageSize = (Integer) in.readValue(Integer.class.getClassLoader());
            size = (Integer) in.readValue(Integer.class.getClassLoader());
            startRow = (Integer) in.readValue(Integer.class.getClassLoader());
            endRow = (Integer) in.readValue(Integer.class.getClassLoader());
            pages = (Integer) in.readValue(Integer.class.getClassLoader());
            prePage = (Integer) in.readValue(Integer.class.getClassLoader());
            nextPage = (Integer) in.readValue(Integer.class.getClassLoader());
            isFirstPage = (Boolean) in.readValue(Boolean.class.getClassLoader());
            isLastPage = (Boolean) in.readValue(Boolean.class.getClassLoader());
            hasPreviousPage = (Boolean) in.readValue(Boolean.class.getClassLoader());
            hasNextPage = (Boolean) in.readValue(Boolean.class.getClassLoader());
            navigatePages = (Integer) in.readValue(Integer.class.getClassLoader());
            navigatepageNums = new ArrayList<Integer>();
            in.readList(navigatepageNums, Integer.class.getClassLoader());
            navigateFirstPage = (Integer) in.readValue(Integer.class.getClassLoader());
            navigateLastPage = (Integer) in.readValue(Integer.class.getClassLoader());
        }



        /**
         * One video entry. Strings go through writeString, which keeps null; boxed numbers go
         * through writeValue with a tag; relationRate, imgWidth and imgHeight are primitives
         * written raw, so they are never null and start at 0.
         */
        public static class ListBean implements Parcelable {

            public String id;
            public Long createAt;
            public String createBy;
            public Integer updateTime;
            public String updateBy;
            public String url;
            public String cover;
            public String label;
            public String labelName;
            public String content;
            public String type;
            public String relation;
            public Integer watchCount;
            public Integer watchPerson;
            public Integer relationCount;
            public Integer dealCount;
            public Integer disabled;
            public Integer wide;
            public Integer height;
            public double relationRate = 0;
            public Integer relationPerson;
            public String recommendEnabled;
            public Integer recommendWeight;
            public String courseName;

            /**
             * Written last with writeFloat, after all the other fields; they are separate from the
             * Integer wide and height fields.
             */
            public float imgWidth = 0;
            public float imgHeight = 0;

            /**
             * Field order here must match writeToParcel field for field: for example, reading
             * relationRate with readDouble when the writer had used writeValue would shift the
             * rest of this entry and every entry after it in the list.
             */
            protected ListBean(Parcel in) {
                id = in.readString();
                createAt = (Long) in.readValue(Long.class.getClassLoader());
                createBy = in.readString();
                updateTime = (Integer) in.readValue(Integer.class.getClassLoader());
                updateBy = in.readString();
                url = in.readString();
                cover = in.readString();
                label = in.readString();
                labelName = in.readString();
                content = in.readString();
                type = in.readString();
                relation = in.readString();
                watchCount = (Integer) in.readValue(Integer.class.getClassLoader());
                watchPerson = (Integer) in.readValue(Integer.class.getClassLoader());
                relationCount = (Integer) in.readValue(Integer.class.getClassLoader());
                dealCount = (Integer) in.readValue(Integer.class.getClassLoader());
                disabled = (Integer) in.readValue(Integer.class.getClassLoader());
                wide = (Integer) in.readValue(Integer.class.getClassLoader());
                height = (Integer) in.readValue(Integer.class.getClassLoader());
                // readDouble reads no tag, matching the primitive writeDouble on the writer side.
                relationRate = in.readDouble();
                relationPerson = (Integer) in.readValue(Integer.class.getClassLoader());
                recommendEnabled = in.readString();
                recommendWeight = (Integer) in.readValue(Integer.class.getClassLoader());
                courseName = in.readString();
                imgWidth = in.readFloat();
                imgHeight = in.readFloat();
            }

            public ListBean() {

            }

            /**
             * Found by readList through the class name that writeValue stored for each entry.
             */
            public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
                @Override
                public ListBean createFromParcel(Parcel in) {
                    return new ListBean(in);
                }

                @Override
                public ListBean[] newArray(int size) {
                    // Only allocates the array; every slot stays null until the caller fills it.
                    return new ListBean[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * createAt is a Long, so writeValue tags it as a long and the reader must cast it back
             * to Long, not Integer.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(id);
                dest.writeValue(createAt);
                dest.writeString(createBy);
                dest.writeValue(updateTime);
                dest.writeString(updateBy);
                dest.writeString(url);
                dest.writeString(cover);
                dest.writeString(label);
                dest.writeString(labelName);
                dest.writeString(content);
                dest.writeString(type);
                dest.writeString(relation);
                dest.writeValue(watchCount);
                dest.writeValue(watchPerson);
                dest.writeValue(relationCount);
                dest.writeValue(dealCount);
                dest.writeValue(disabled);
                dest.writeValue(wide);
                dest.writeValue(height);
                dest.writeDouble(relationRate);
                dest.writeValue(relationPerson);
                dest.writeString(recommendEnabled);
                dest.writeValue(recommendWeight);
                dest.writeString(courseName);
                dest.writeFloat(imgWidth);
                dest.writeFloat(imgHeight);
            }


            /**
             * Same field order as the Parcel constructor; the two must be edited together.
             */
            public void readFromParcel(Parcel in) {
                id = in.readString();
                createAt = (Long) in.readValue(Long.class.getClassLoader());
                createBy = in.readString();
                updateTime = (Integer) in.readValue(Integer.class.getClassLoader());
                updateBy = in.readString();
                url = in.readString();
                cover = in.readString();
                label = in.readString();
                labelName = in.readString();
                content = in.readString();
                type = in.readString();
                relation = in.readString();
                watchCount = (Integer) in.readValue(Integer.class.getClassLoader());
                watchPerson = (Integer) in.readValue(Integer.class.getClassLoader());
                relationCount = (Integer) in.readValue(Integer.class.getClassLoader());
                dealCount = (Integer) in.readValue(Integer.class.getClassLoader());
                disabled = (Integer) in.readValue(Integer.class.getClassLoader());
                wide = (Integer) in.readValue(Integer.class.getClassLoader());
                height = (Integer) in.readValue(Integer.class.getClassLoader());
                relationRate = in.readDouble();
                relationPerson = (Integer) in.readValue(Integer.class.getClassLoader());
                recommendEnabled = in.readString();
                recommendWeight = (Integer) in.readValue(Integer.class.getClassLoader());
                courseName = in.readString();
                imgWidth = in.readFloat();
                imgHeight = in.readFloat();
            }
        }
    }

    /**
     * Gets the page bean, or null if the writer's shortVideoList was null; ShortVideoListBean's
     * class loader is needed to resolve its CREATOR from the stored class name.
     */
    protected VideoListBean(Parcel in) {
        shortVideoList = in.readParcelable(ShortVideoListBean.class.getClassLoader());
    }

    public VideoListBean() {

    }

    public static final Creator<VideoListBean> CREATOR = new Creator<VideoListBean>() {
        @Override
        public VideoListBean createFromParcel(Parcel in) {
            return new VideoListBean(in);
        }

        @Override
        public VideoListBean[] newArray(int size) {
            return new VideoListBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable stores the class name before the body and passes flags on to the page
        // bean.
        dest.writeParcelable(shortVideoList, flags);
    }


    /**
     * Same read as the constructor, for refilling an existing instance.
     */
    public void readFromParcel(Parcel in) {
        shortVideoList = in.readParcelable(ShortVideoListBean.class.getClassLoader());
    }

}
