/*
 * Holds a nested set of public, mutable data records: a top-level object with an order, a student
 * and a list of course types, where each course type holds courses and each course holds per-city
 * entries. The order, student, course and city records can be written into an Android Parcel and
 * rebuilt from one. The top-level object and the course-type record have no Parcel support. Every
 * parcelable record writes its fields in one fixed sequence in writeToParcel. It reads them back
 * in that same sequence, either through its CREATOR, which calls the Parcel constructor, or
 * through readFromParcel on an existing instance.
 */
package com.alnolio.pitaya.mvp.model.bean.course;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Top-level record; it does not implement Parcelable, so only its order and student members and
 * the courses inside courseType can be put into a Parcel.
 */
public class SubscribeClassBean {
    public int tips;
    public OrderBean order;
    public StudentBean student;
    /**
     * Starts as an empty list rather than null, so iterating a freshly built instance works
     * without a null check, although being public it can still be reassigned to null.
     */
    public List<CourseTypeBean> courseType = new ArrayList<>();


    /**
     * Groups courses under one course type; unlike the other nested records it has no Parcel
     * support, and only the CourseBean entries in its course list can be parceled.
     */
    public static class CourseTypeBean {
        public int id;
        public String name;
        public String picture;
        public String other_color;
        public int tips;
        public int config_detail_id;
        public int type;
        public String color;
        public int status;

        public String created_at;
        public String updated_at;
        public String deleted_at;
        public String last_addr;
        public String jwxt_id;
        public int sort;
        public String parent_id;

        /**
         * Initialized to an empty list, so a course type with no courses yields an empty list
         * rather than null unless the field is reassigned.
         */
        public List<CourseBean> course = new ArrayList<>();

        @Override
        protected Object clone() throws CloneNotSupportedException {
            return super.clone();
        }

        /**
         * One course, parceled as 35 scalar fields followed by the all_city list. The sequence in
         * writeToParcel, readFromParcel and the Parcel constructor is the format of the data, so
         * all three must list the fields in the same order with matching int or String types, or
         * every later field is read from the wrong position.
         */
        public static class CourseBean implements Parcelable{

            public int id;
            public String course_number;

            public String course_name;
            public int start_time;
            public int end_time;

            public String course_addr;

            public int sub_id;
            public int period_number;

            public int create_id;
            public String create_user;

            public int total_num;

            public int have_new_training_num;
            public int have_retraining_num;

            public int retraining_num;
            public int new_training_num;

            public int style;

            public int sub_style;
            public int status;

            public String lecturer;
            public String assist_lecturer;

            public String jwxt_id;
            public String jwxt_class_id;

            public String created_at;
            public String updated_at;
            public String deleted_at;
            public String style_name;
            public String oa_id;
            public String sub_name;

            public int jwxt_style;
            public String addr_city; //城市
            public int is_public; //公开课
            public String all_id;
            public String fu_price;
            public int tips;
            public int can_book_type;
            /**
             * Defaults to an empty list; both read paths replace it with a new list before filling
             * it from the Parcel anyway.
             */
            public List<AllCityBean> all_city = new ArrayList<>();


            /**
             * Android looks up this public static field named CREATOR to rebuild instances.
             * createFromParcel delegates to the protected Parcel constructor, and newArray returns
             * an array whose slots are all null.
             */
            public static final Creator<CourseBean> CREATOR = new Creator<CourseBean>() {
                @Override
                public CourseBean createFromParcel(Parcel in) {
                    return new CourseBean(in);
                }

                @Override
                public CourseBean[] newArray(int size) {
                    return new CourseBean[size];
                }
            };

            @Override
            public int describeContents() {
                // No file descriptors are written into the Parcel, so 0 is returned.
                return 0;
            }

            /**
             * Writes each int with writeInt and each String with writeString in a fixed order; a
             * null String is recorded by the Parcel so readString gives null back. The flags
             * argument is not consulted.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.id);
                dest.writeString(this.course_number);
                dest.writeString(this.course_name);
                dest.writeInt(this.start_time);
                dest.writeInt(this.end_time);
                dest.writeString(this.course_addr);
                dest.writeInt(this.sub_id);
                dest.writeInt(this.period_number);
                dest.writeInt(this.create_id);
                dest.writeString(this.create_user);
                dest.writeInt(this.total_num);
                dest.writeInt(this.have_new_training_num);
                dest.writeInt(this.have_retraining_num);
                dest.writeInt(this.retraining_num);
                dest.writeInt(this.new_training_num);
                dest.writeInt(this.style);
                dest.writeInt(this.sub_style);
                dest.writeInt(this.status);
                dest.writeString(this.lecturer);
                dest.writeString(this.assist_lecturer);
                dest.writeString(this.jwxt_id);
                dest.writeString(this.jwxt_class_id);
                dest.writeString(this.created_at);
                dest.writeString(this.updated_at);
                dest.writeString(this.deleted_at);
                dest.writeString(this.style_name);
                dest.writeString(this.oa_id);
                dest.writeString(this.sub_name);
                dest.writeInt(this.jwxt_style);
                dest.writeString(this.addr_city);
                dest.writeInt(this.is_public);
                dest.writeString(this.all_id);
                dest.writeString(this.fu_price);
                dest.writeInt(this.tips);
                dest.writeInt(this.can_book_type);
                // writeList writes the element count and then each element as a tagged value;
                // since AllCityBean is Parcelable, each city entry goes through its own
                // writeToParcel.
                dest.writeList(this.all_city);
            }

            /**
             * Refills an existing instance, overwriting every field, so the Parcel must be
             * positioned at the start of a record written by writeToParcel. It mirrors the Parcel
             * constructor line for line, and both must be changed together.
             */
            public void readFromParcel(Parcel source) {
                this.id = source.readInt();
                this.course_number = source.readString();
                this.course_name = source.readString();
                this.start_time = source.readInt();
                this.end_time = source.readInt();
                this.course_addr = source.readString();
                this.sub_id = source.readInt();
                this.period_number = source.readInt();
                this.create_id = source.readInt();
                this.create_user = source.readString();
                this.total_num = source.readInt();
                this.have_new_training_num = source.readInt();
                this.have_retraining_num = source.readInt();
                this.retraining_num = source.readInt();
                this.new_training_num = source.readInt();
                this.style = source.readInt();
                this.sub_style = source.readInt();
                this.status = source.readInt();
                this.lecturer = source.readString();
                this.assist_lecturer = source.readString();
                this.jwxt_id = source.readString();
                this.jwxt_class_id = source.readString();
                this.created_at = source.readString();
                this.updated_at = source.readString();
                this.deleted_at = source.readString();
                this.style_name = source.readString();
                this.oa_id = source.readString();
                this.sub_name = source.readString();
                this.jwxt_style = source.readInt();
                this.addr_city = source.readString();

                this.is_public = source.readInt();
                this.all_id = source.readString();
                this.fu_price = source.readString();
                this.tips = source.readInt();
                this.can_book_type = source.readInt();
                // A fresh list is assigned before reading, so any earlier all_city entries are
                // dropped and the field is non-null afterwards; readList appends into it, using
                // AllCityBean's class loader to find the CREATOR of each parceled element.
                this.all_city = new ArrayList<AllCityBean>();
                source.readList(this.all_city, AllCityBean.class.getClassLoader());
            }

            /**
             * Leaves every int at 0, every String null and all_city as an empty list.
             */
            public CourseBean() {
            }

            /**
             * Used by CREATOR. It must read the same sequence writeToParcel writes: id, then
             * course_number, then course_name, and so on through can_book_type, then the list.
             */
            protected CourseBean(Parcel in) {
                this.id = in.readInt();
                this.course_number = in.readString();
                this.course_name = in.readString();
                this.start_time = in.readInt();
                this.end_time = in.readInt();
                this.course_addr = in.readString();
                this.sub_id = in.readInt();
                this.period_number = in.readInt();
                this.create_id = in.readInt();
                this.create_user = in.readString();
                this.total_num = in.readInt();
                this.have_new_training_num = in.readInt();
                this.have_retraining_num = in.readInt();
                this.retraining_num = in.readInt();
                this.new_training_num = in.readInt();
                this.style = in.readInt();
                this.sub_style = in.readInt();
                this.status = in.readInt();
                this.lecturer = in.readString();
                this.assist_lecturer = in.readString();
                this.jwxt_id = in.readString();
                this.jwxt_class_id = in.readString();
                this.created_at = in.readString();
                this.updated_at = in.readString();
                this.deleted_at = in.readString();
                this.style_name = in.readString();
                this.oa_id = in.readString();
                this.sub_name = in.readString();
                this.jwxt_style = in.readInt();
                this.addr_city = in.readString();

                this.is_public = in.readInt();
                this.all_id = in.readString();
                this.fu_price = in.readString();
                this.tips = in.readInt();
                this.can_book_type = in.readInt();
                // Same list handling as readFromParcel: a new list filled by readList.
                this.all_city = new ArrayList<AllCityBean>();
                in.readList(this.all_city, AllCityBean.class.getClassLoader());
            }

            /**
             * Per-city entry of a course, parceled as seven fields followed by one byte for
             * isFull.
             */
            public static class AllCityBean implements Parcelable {
                public int id;
                public String course_addr;
                public String addr_city; // 北京
                public int retraining_num;
                public int new_training_num;
                public int have_new_training_num;
                public int have_retraining_num;

                //是否预订满
                public boolean isFull = false;

                public static final Creator<AllCityBean> CREATOR = new Creator<AllCityBean>() {
                    @Override
                    public AllCityBean createFromParcel(Parcel in) {
                        return new AllCityBean(in);
                    }

                    @Override
                    public AllCityBean[] newArray(int size) {
                        return new AllCityBean[size];
                    }
                };

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeInt(this.id);
                    dest.writeString(this.course_addr);
                    dest.writeString(this.addr_city);
                    dest.writeInt(this.retraining_num);
                    dest.writeInt(this.new_training_num);
                    dest.writeInt(this.have_new_training_num);
                    dest.writeInt(this.have_retraining_num);
                    // The boolean is stored as one byte, 1 for true and 0 for false.
                    dest.writeByte(this.isFull ? (byte) 1 : (byte) 0);
                }

                public void readFromParcel(Parcel source) {
                    this.id = source.readInt();
                    this.course_addr = source.readString();
                    this.addr_city = source.readString();
                    this.retraining_num = source.readInt();
                    this.new_training_num = source.readInt();
                    this.have_new_training_num = source.readInt();
                    this.have_retraining_num = source.readInt();
                    // Any nonzero byte reads back as true, so the 1 written for a full entry gives
                    // isFull = true and 0 gives false.
                    this.isFull = source.readByte() != 0;
                }

                public AllCityBean() {
                }

                /**
                 * Mirrors readFromParcel field for field and is the constructor CREATOR calls.
                 */
                protected AllCityBean(Parcel in) {
                    this.id = in.readInt();
                    this.course_addr = in.readString();
                    this.addr_city = in.readString();
                    this.retraining_num = in.readInt();
                    this.new_training_num = in.readInt();
                    this.have_new_training_num = in.readInt();
                    this.have_retraining_num = in.readInt();
                    this.isFull = in.readByte() != 0;
                }
            }
        }
    }

    /**
     * Order record parceled as id, deal_number, created_at, in that order.
     */
    public static class OrderBean implements  Parcelable{

        public int id;
        public String deal_number;
        public String created_at;

        public static final Creator<OrderBean> CREATOR = new Creator<OrderBean>() {
            @Override
            public OrderBean createFromParcel(Parcel in) {
                return new OrderBean(in);
            }

            @Override
            public OrderBean[] newArray(int size) {
                return new OrderBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeString(this.deal_number);
            dest.writeString(this.created_at);
        }

        /**
         * Overwrites this instance's three fields in write order; the Parcel constructor below
         * does the same for a new instance.
         */
        public void readFromParcel(Parcel source) {
            this.id = source.readInt();
            this.deal_number = source.readString();
            this.created_at = source.readString();
        }

        public OrderBean() {
        }

        protected OrderBean(Parcel in) {
            this.id = in.readInt();
            this.deal_number = in.readString();
            this.created_at = in.readString();
        }
    }

    /**
     * Student record with 15 parceled fields. As with the other records, writeToParcel,
     * readFromParcel and the Parcel constructor share one field sequence that must stay aligned.
     */
    public static class StudentBean implements Parcelable {
        public int id;

        public int deal_id;

        public int deal_good_id;

        public String student_id;
        public String student_name;
        public String student_mobile;

        public int expiry_date;
        public int type;
        public String created_at;
        public String updated_at;

        public String deleted_at;
        public int related_courses;

        public String avatar;
        public String first_sign;

        public int is_delivery;



        public static final Creator<StudentBean> CREATOR = new Creator<StudentBean>() {
            @Override
            public StudentBean createFromParcel(Parcel in) {
                return new StudentBean(in);
            }

            @Override
            public StudentBean[] newArray(int size) {
                return new StudentBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Ints and Strings are interleaved, for example three ints, then three Strings, then two
         * ints. Reading a String where an int was written would shift every later field.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeInt(this.deal_id);
            dest.writeInt(this.deal_good_id);
            dest.writeString(this.student_id);
            dest.writeString(this.student_name);
            dest.writeString(this.student_mobile);
            dest.writeInt(this.expiry_date);
            dest.writeInt(this.type);
            dest.writeString(this.created_at);
            dest.writeString(this.updated_at);
            dest.writeString(this.deleted_at);
            dest.writeInt(this.related_courses);
            dest.writeString(this.avatar);
            dest.writeString(this.first_sign);
            dest.writeInt(this.is_delivery);
        }

        /**
         * Refills this instance in the same interleaved order, replacing all 15 fields.
         */
        public void readFromParcel(Parcel source) {
            this.id = source.readInt();
            this.deal_id = source.readInt();
            this.deal_good_id = source.readInt();
            this.student_id = source.readString();
            this.student_name = source.readString();
            this.student_mobile = source.readString();
            this.expiry_date = source.readInt();
            this.type = source.readInt();
            this.created_at = source.readString();
            this.updated_at = source.readString();
            this.deleted_at = source.readString();
            this.related_courses = source.readInt();
            this.avatar = source.readString();
            this.first_sign = source.readString();
            this.is_delivery = source.readInt();
        }

        public StudentBean() {
        }

        /**
         * Invoked by CREATOR.createFromParcel to build a new student from a Parcel.
         */
        protected StudentBean(Parcel in) {
            this.id = in.readInt();
            this.deal_id = in.readInt();
            this.deal_good_id = in.readInt();
            this.student_id = in.readString();
            this.student_name = in.readString();
            this.student_mobile = in.readString();
            this.expiry_date = in.readInt();
            this.type = in.readInt();
            this.created_at = in.readString();
            this.updated_at = in.readString();
            this.deleted_at = in.readString();
            this.related_courses = in.readInt();
            this.avatar = in.readString();
            this.first_sign = in.readString();
            this.is_delivery = in.readInt();
        }
    }

}
