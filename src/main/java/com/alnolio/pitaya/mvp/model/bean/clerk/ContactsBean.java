/*
 * Wraps the contact list in one private field, whose getter returns the same reference, null until
 * set.
 */
package com.alnolio.pitaya.mvp.model.bean.clerk;

import java.util.List;

/**
 * The user's contacts.
 */
public class ContactsBean {

    private List<Contact> contactList;

    public List<Contact> getContactList() {
        return contactList;
    }

    public void setContactList(List<Contact> contactList) {
        this.contactList = contactList;
    }
}
