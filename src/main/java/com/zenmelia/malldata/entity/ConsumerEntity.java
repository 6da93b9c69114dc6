/*
 * Mutable holder for one consumer record. id, name and password are stored and returned exactly as
 * given and start null from the empty constructor; no method here hashes, checks or clears any of
 * them.
 */
package com.zenmelia.malldata.entity;

/**
 * Row of table "tb_consumer".
 */
public class ConsumerEntity {
    private Long id;
    private String name;
    private String password;

    public ConsumerEntity() {
    }

    public ConsumerEntity(Long id, String name, String password) {
        this.id = id;
        this.name = name;
        this.password = password;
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

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
