package com.beldazo.messengerapi;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;

public class BroadcastMessage {

    private long broadcastId;
    private Intent intent;

    private BroadcastMessage(long broadcastId, Intent intent) {
        this.broadcastId = broadcastId;
        this.intent = intent;
    }

    public long getBroadcastId() {
        return broadcastId;
    }

    public BroadcastMessage send() {
        ServiceLocator.getInstance().sendBroadcast(intent);
        return this;
    }

    public BroadcastMessage sendExplicit() {
        // Targets the package that buildIntent set. On a client that is always the messenger
        // package.
        intent.setComponent(PackageUtils.getComponentName(intent.getPackage(), BroadcastConstants.BROADCAST_ACTION));
        return send();
    }

    public static class Builder {

        private String secret;
        private Bundle extras = new Bundle();
        private String targetPackage;
        private long broadcastId;

        /**
         * Allocates a fresh id and takes the secret and package from this app's own preferences
         * and context.
         */
        public Builder(Action action) {
            broadcastId = nextBroadcastId();
            secret = ServiceLocator.getPrefs().getString(PreferenceKey.SECRET);
            targetPackage = ServiceLocator.getInstance().getPackageName();
            put(ExtraKey.ACTION, action.ordinal());
            put(ExtraKey.BROADCASTID, broadcastId);
        }

        /**
         * Adds no BROADCASTID extra. Callers that need one use the AccessResult overload.
         */
        public Builder(Action action, long broadcastId, String secret,
                       String targetPackage) {
            this.broadcastId = broadcastId;
            this.secret = secret;
            this.targetPackage = targetPackage;
            put(ExtraKey.ACTION, action.ordinal());
        }

        public Builder(AccessResult accessResult, Action action, long broadcastId, String secret,
                       String targetPackage) {
            this(action, broadcastId, secret, targetPackage);
            put(ExtraKey.BROADCASTID, this.broadcastId);
            put(ExtraKey.RESPONSE_TYPE, accessResult.ordinal());
        }

        /**
         * Passes a null secret, so buildWithHash on such a builder always throws
         * MissingSecretException.
         */
        public Builder(AccessResult accessResult, Action action, long broadcastId, String targetPackage) {
            this(accessResult, action, broadcastId, null, targetPackage);
        }

        // 0 is never handed out as an id
        private long nextBroadcastId() {
            // The lock serialises read, increment and store within this process, so two builders
            // never receive the same id.
            synchronized (Builder.class) {
                long id = ServiceLocator.getPrefs().getLong(PreferenceKey.LAST_BROADCAST_ID) + 1;
                ServiceLocator.getPrefs().putLong(PreferenceKey.LAST_BROADCAST_ID, id);

                // If the stored value is -1, the increment gives 0. The 0 is still stored, and the
                // retry after the lock returns 1.
                if (id != 0)
                    return id;
            }

            return nextBroadcastId();
        }

        // Hash over the sorted extras, framed by the target package and the secret
        public static String computeHash(Bundle extras, String targetPackage, String secret) {
            // The keys are sorted so that the hash does not depend on the order in which extras
            // were put.
            ArrayList<String> keys = new ArrayList<>(extras.keySet());
            Collections.sort(keys);

            String s = "";
            for (String key : keys) {
                // ArrayList values, such as parcelable lists, add nothing to the hash.
                Object value = extras.get(key) instanceof ArrayList ? "" : extras.get(key);

                String valueText = value != null ? value.toString() : "";
                // The default Object.toString form "Class@hash" varies between processes, so such
                // values count as empty.
                if (value != null && valueText.startsWith(value.getClass().getName() + "@"))
                    valueText = "";

                // Example: with extras {b=2, a="x"}, the hash input is targetPackage + "ax" + "b2"
                // + secret.
                s += key + valueText;
            }

            return HashUtils.hash(targetPackage + s + secret);
        }

        public Builder put(ExtraKey key, Serializable value) {
            extras.putSerializable(key.getKey(), value);
            return this;
        }

        public Builder put(ExtraKey key, Parcelable value) {
            extras.putParcelable(key.getKey(), value);
            return this;
        }

        public Builder put(ExtraKey key, ArrayList<? extends Parcelable> value) {
            extras.putParcelableArrayList(key.getKey(), value);
            return this;
        }

        public Builder put(ExtraKey key, int value) {
            extras.putInt(key.getKey(), value);
            return this;
        }

        public Builder put(ExtraKey key, long value) {
            extras.putLong(key.getKey(), value);
            return this;
        }

        public Builder put(ExtraKey key, boolean value) {
            extras.putBoolean(key.getKey(), value);
            return this;
        }

        public Builder put(ExtraKey key, String value) {
            extras.putString(key.getKey(), value);
            return this;
        }

        private Intent buildIntent() {
            return new Intent(BroadcastConstants.BROADCAST_ACTION)
                    .setPackage(ServiceLocator.getInstance().isClient() ?
                            BroadcastConstants.MESSENGER_PACKAGE : targetPackage)
                    .putExtras((Bundle) extras.clone())
                    .putExtra(ExtraKey.PKG.getKey(), ServiceLocator.getInstance().getPackageName());
        }

        public BroadcastMessage build() {
            return new BroadcastMessage(broadcastId, buildIntent());
        }

        public BroadcastMessage buildWithHash() throws MissingSecretException {
            // The hash covers the builder's extras only. PKG and CHECK_HASH are added later and
            // are outside it.
            String hash = computeHash(extras, targetPackage, secret);
            Intent intent = buildIntent().putExtra(ExtraKey.CHECK_HASH.getKey(), hash);

            // The intent is built before this check, but it is discarded whenever the secret is
            // null or empty.
            if (secret == null || secret.isEmpty()) {
                throw new MissingSecretException();
            }

            return new BroadcastMessage(broadcastId, intent);
        }

    }

}
