/*
 * Orders contacts so that those whose header is null or "#" come after all others, and sorts each
 * group by pinyin, ignoring case.
 */
package com.alnolio.pitaya.app.widget;

import com.alnolio.pitaya.mvp.model.bean.clerk.Contact;

import java.util.Comparator;

/**
 * 联系人按拼音排序: 首字母 A-Z 的按拼音排在前面, 其他("#"、数字开头、没有拼音)的排在最后
 */
public class PinyinComparator implements Comparator<Contact> {

    @Override
    public int compare(Contact o1, Contact o2) {
        boolean other1 = isOther(o1);
        boolean other2 = isOther(o2);
        if (other1 != other2) {
            return other1 ? 1 : -1;
        }
        // A null pinyin counts as the empty string, so such a contact sorts first within its
        // group.
        String p1 = o1.getPinyin() == null ? "" : o1.getPinyin();
        String p2 = o2.getPinyin() == null ? "" : o2.getPinyin();
        return p1.compareToIgnoreCase(p2);
    }

    private static boolean isOther(Contact contact) {
        String header = contact.getHeader();
        return header == null || "#".equals(header);
    }
}
