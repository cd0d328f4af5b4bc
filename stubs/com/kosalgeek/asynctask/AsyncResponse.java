// kosalgeek asynctask stand-in.
package com.kosalgeek.asynctask;

public interface AsyncResponse {
    void processFinish(String result);
}
