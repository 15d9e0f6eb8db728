/*
 * Holds the user's class table as nested data classes with getter and setter pairs and a few
 * public fields; none has logic. Taken classes come in groups, one HasClassBean per class type,
 * each with its own CoursesBean list, while signed-up classes form one flat NoClassBean list. Only
 * CoursesBean is Serializable, which lets a single course be put in an intent extra on its own.
 */
package com.alnolio.pitaya.mvp.model.bean.clock;

import java.io.Serializable;
import java.util.List;

/**
 * The user's offline classes: the ones taken (hasClass, grouped by class type) and the ones
 * signed up for (noClass). Times are in seconds.
 */
public class ClassTableBean {

    public int state;                   // 1: show the tip dialog
    public int hasAttendClass;          // 1: has attended a class
    /**
     * Public and null until set, so a reader checks it before reading its name, picture or
     * otherMobile.
     */
    public UserInfoBean userInfo;
    /**
     * Null until set, so a reader checks both lists before iterating.
     */
    private List<HasClassBean> hasClass;
    private List<NoClassBean> noClass;

    public List<HasClassBean> getHasClass() {
        return hasClass;
    }

    public void setHasClass(List<HasClassBean> hasClass) {
        this.hasClass = hasClass;
    }

    public List<NoClassBean> getNoClass() {
        return noClass;
    }

    public void setNoClass(List<NoClassBean> noClass) {
        this.noClass = noClass;
    }

    public static class UserInfoBean {
        public String name;
        public String picture;          // avatar
        public String otherMobile;
    }

    /**
     * One group of taken classes sharing a classType; this class is not Serializable itself, only
     * its CoursesBean entries are.
     */
    public static class HasClassBean {
        private String classType;
        /**
         * A plain int, 0 when not set.
         */
        private int retrainCount;
        /**
         * Null until set; each entry can be passed on by itself since CoursesBean is Serializable.
         */
        private List<CoursesBean> courses;

        public String getClassType() {
            return classType;
        }

        public void setClassType(String classType) {
            this.classType = classType;
        }

        public int getRetrainCount() {
            return retrainCount;
        }

        public void setRetrainCount(int retrainCount) {
            this.retrainCount = retrainCount;
        }

        public List<CoursesBean> getCourses() {
            return courses;
        }

        public void setCourses(List<CoursesBean> courses) {
            this.courses = courses;
        }

        /**
         * Passed to the retraining history as a Serializable extra.
         */
        public static class CoursesBean implements Serializable {
            /**
             * As a Serializable class, every field here must be serializable too; all are strings,
             * ints, longs or a boolean, so the object goes into an extra as it is.
             */
            public String tenantId;
            public String memberId;
            /**
             * false by default and, being neither static nor transient, it is written with the
             * object when serialized.
             */
            public boolean isHasReport;     // set on the client when a report exists
            private String title;
            private String typeId;
            private String teacher;
            private String address;
            private int retrain;            // 1: a retraining
            /**
             * Seconds, so multiply by 1000 for milliseconds: 60 becomes 60000. An unset value is
             * 0.
             */
            private long beginTime;
            private long endTime;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getTypeId() {
                return typeId;
            }

            public void setTypeId(String typeId) {
                this.typeId = typeId;
            }

            public String getTeacher() {
                return teacher;
            }

            public void setTeacher(String teacher) {
                this.teacher = teacher;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public int getRetrain() {
                return retrain;
            }

            public void setRetrain(int retrain) {
                this.retrain = retrain;
            }

            public long getBeginTime() {
                return beginTime;
            }

            public void setBeginTime(long beginTime) {
                this.beginTime = beginTime;
            }

            public long getEndTime() {
                return endTime;
            }

            public void setEndTime(long endTime) {
                this.endTime = endTime;
            }
        }
    }

    /**
     * Unlike CoursesBean this class is not Serializable, so it cannot be put in an intent extra as
     * a Serializable.
     */
    public static class NoClassBean {
        private String title;
        private String typeId;
        /**
         * Null until set; the getter returns it as stored.
         */
        private String studentId;
        private String teacher;
        private String address;
        private int isUpdate;               // 1: may still be changed
        /**
         * Seconds like the taken courses, 0 when not set.
         */
        private long beginTime;
        private long endTime;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTypeId() {
            return typeId;
        }

        public void setTypeId(String typeId) {
            this.typeId = typeId;
        }

        public String getStudentId() {
            return studentId;
        }

        public void setStudentId(String studentId) {
            this.studentId = studentId;
        }

        public String getTeacher() {
            return teacher;
        }

        public void setTeacher(String teacher) {
            this.teacher = teacher;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public int getIsUpdate() {
            return isUpdate;
        }

        public void setIsUpdate(int isUpdate) {
            this.isUpdate = isUpdate;
        }

        public long getBeginTime() {
            return beginTime;
        }

        public void setBeginTime(long beginTime) {
            this.beginTime = beginTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }
    }
}
