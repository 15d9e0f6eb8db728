/*
 * Splits a list into consecutive chunks of a fixed size, where only the last chunk can be shorter.
 */
package com.alnolio.pitaya.app.utils;

import java.util.ArrayList;
import java.util.List;

public class ListHelper {

    /**
     * 按固定大小分割列表
     *
     * @param origin 原列表
     * @param count  每份的大小
     * @return 分割后的子列表集合
     * @exception NullPointerException 如果列表为null
     * @exception IllegalArgumentException 如果每份大小小于等于0
     */
    public static <T> List<List<T>> getSplitList(List<T> origin, int count) {
        if(origin == null){
            throw new NullPointerException("List is null.");
        }

        if(count <= 0){
            throw new IllegalArgumentException();
        }

        List<List<T>> result = new ArrayList<List<T>>();

        int limit = origin.size();

        // The chunk count is the ceiling of size over count: 7 items with count 3 give 3 chunks,
        // [0,3), [3,6) and [6,7), and an empty list gives no chunks.
        int size = ((limit % count) == 0 ? (limit / count) : (limit / count) + 1);

        for(int i = 0; i < size; i++) {
            int start = i * count;
            int end = (i + 1) * count;
            end = end > limit ? limit : end;
            // subList returns views backed by origin, so structural changes to origin invalidate
            // the chunks.
            List<T> partitions = origin.subList(start, end);
            result.add(partitions);
        }
        return result;
    }
}
