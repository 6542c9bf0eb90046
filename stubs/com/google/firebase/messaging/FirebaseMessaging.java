/*
 * Gives one random token per process and stores topics unvalidated in memory; tasks are already
 * complete, with no server call.
 */
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

/**
 * Stand-in for Google's push messaging client, which can't be reached here. It makes one
 * registration token on the device and records the topics subscribed to; no message is ever
 * delivered. Its tasks are real Tasks of play-services-tasks.
 */
public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private final String token = UUID.randomUUID().toString();
    private final Set<String> topics = Collections.synchronizedSet(new LinkedHashSet<>());

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<String> getToken() {
        return Tasks.forResult(token);
    }

    public Task<Void> subscribeToTopic(String topic) {
        topics.add(topic);
        return Tasks.forResult(null);
    }

    /**
     * The topics subscribed to so far.
     */
    public Set<String> getSubscribedTopics() {
        return topics;
    }
}
