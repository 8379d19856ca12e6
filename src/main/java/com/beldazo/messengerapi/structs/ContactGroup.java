package com.beldazo.messengerapi.structs;

import com.beldazo.messengerapi.ContactTypes;

public class ContactGroup extends Contact {
    public ContactGroup(String identifier, String name, int messenger) {
        super(identifier, name, messenger);
    }

    @Override
    protected ContactTypes.ContactType getType() {
        return ContactTypes.ContactType.GROUP;
    }
}
