package com.valrizo.rymall.model;

import java.io.Serializable;

public class OrderResult implements Serializable {
    public int status;
    public String message;
}
