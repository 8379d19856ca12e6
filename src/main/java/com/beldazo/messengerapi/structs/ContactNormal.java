package com.beldazo.messengerapi.structs;

public class ContactNormal extends Contact {
    public ContactNormal(String identifier, String name, int messenger) {
        super(identifier, name, messenger);
    }
}
