/*
 * Entity that ContractSearchRecordBeanDao stores; its id is filled in by updateKeyAfterInsert
 * after an insert.
 */
package com.renreren.law.home.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * One keyword of the contract search history, kept by greenDAO.
 */
@Entity
public class ContractSearchRecordBean {
    /**
     * Long rather than long, so a new record can carry null and get its id from SQLite on insert.
     */
    @Id(autoincrement = true)
    private Long id;
    private String name;

    /**
     * Called by the DAO's readEntity with the column values in table order.
     */
    public ContractSearchRecordBean(Long id, String name) {
        this.id = id;
        this.name = name;
    }

    public ContractSearchRecordBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
