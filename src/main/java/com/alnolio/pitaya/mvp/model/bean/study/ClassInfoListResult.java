/*
 * Holds a list of ClassInfoResult entries under one field.
 */
package com.alnolio.pitaya.mvp.model.bean.study;

import java.util.List;

public class ClassInfoListResult {
  public List<ClassInfoResult> list;
}
