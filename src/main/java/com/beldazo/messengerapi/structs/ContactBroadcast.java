package com.beldazo.messengerapi.structs;

import com.beldazo.messengerapi.ContactTypes;

public class ContactBroadcast extends Contact {
    public ContactBroadcast(String identifier, String name, int messenger) {
        super(identifier, name, messenger);
    }

    @Override
    protected ContactTypes.ContactType getType() {
        return ContactTypes.ContactType.BROADCAST;
    }
}
