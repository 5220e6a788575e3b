package com.quadatix.Service;

public class Config {
    /** The backend; on this machine the stand-in in stubs/backend listens here. */
    public static final String BASE_URL = "http://localhost:8089/";
}
