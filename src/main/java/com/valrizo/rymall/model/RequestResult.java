package com.valrizo.rymall.model;

import java.io.Serializable;

/**
 * The plain reply of an action: a status ("y" on success) and a message.
 */
public class RequestResult implements Serializable {
    public String status;
    public String msg;
}
