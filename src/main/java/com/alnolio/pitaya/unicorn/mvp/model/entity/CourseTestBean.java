package com.alnolio.pitaya.unicorn.mvp.model.entity;

/**
 * @desc 考试实体bean
 */
public class CourseTestBean {
    /**
     * surplusCount : 0
     * rank : 1
     * isPass : 0
     * score : 10
     * passScore : 1
     * hasTakeExam : 2
     * exam : {"allowExamCount":10,"name":"这是总测试","startTime":1565020800000,"endTime":1565631947000,"id":"DCF88F9DAD241FBF","passScore":60.0,"examTime":120}
     * result : {"examId":"DCF88F9DAD241FBF","id":"DCF88F9DAD241FBF","isPass":0,"score":10.0}
     * isBinding : 1
     */

    //0 不需要考试 1绑定考试
    public Integer isBinding;
    /**
     * Counters are boxed and stay null when the payload omits them. Check before unboxing.
     */
    public Integer surplusCount;
    public Integer rank;
    public Exam exam;
    public Result result;
    // 考试次数
    public Integer hasTakeExam;

    /**
     * 考试
     */
    public static class Exam {
        //可考试次数
        public Integer allowExamCount;
        //考试名称
        public String name;
        //开始时间
        public Long startTime;
        /**
         * Pairs with startTime above to bound the exam window.
         */
        public Long endTime;
        public String id;
        //通过率
        public Integer passScore;
        //分钟
        public Integer examTime;
    }

    /**
     * 考试成绩
     */
    public static class Result {
        /**
         * Links the result to Exam.id. In the sample both hold the same value.
         */
        public String examId;
        public String id;
        //是否通过 0-未通过 1-通过
        public Integer isPass;
        //分数
        public Integer score;
    }
}
