package com.simple.dl;

import com.peldevia.net.NetConfig;
import com.peldevia.update.data.bean.UpdateBean;

import java.util.HashSet;
import java.util.Set;

import timber.log.Timber;

/**
 * Keeps each global navigation task (login, update) from being started twice, and holds an update
 * found at start until the splash screen is done.
 */
public class KeepTaskUnique {

    public static KeepTaskUnique mInstance;

    public final Set<NetConfig.ERROR_CODE> mNavigationTask = new HashSet<>();
    public UpdateBean mUpdateBean;

    public static KeepTaskUnique getInstance() {
        if (mInstance == null) {
            mInstance = new KeepTaskUnique();
        }
        return mInstance;
    }

    public void addTask(NetConfig.ERROR_CODE task) {
        mNavigationTask.add(task);
    }

    public void completeTask(NetConfig.ERROR_CODE task) {
        mNavigationTask.remove(task);
        Timber.tag("KeepTaskUnique").d("completeTask() called with: task = [" + task + "]");
    }
}
