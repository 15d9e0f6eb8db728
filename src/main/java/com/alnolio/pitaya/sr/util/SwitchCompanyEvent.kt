package com.alnolio.pitaya.sr.util

/**
 * @classname: SwitchCompanyEvent
 * 描    述：切换企业
 */
class SwitchCompanyEvent
