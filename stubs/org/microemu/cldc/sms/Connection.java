package org.microemu.cldc.sms;

import java.io.IOException;
import java.util.Date;

import javax.wireless.messaging.Message;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.MessageListener;
import javax.wireless.messaging.TextMessage;

import org.microemu.cldc.ClosedConnection;

/**
 * Stand-in for the phone's SMS radio: MicroEmulator opens this class for sms:// URLs (it comes
 * ahead of the WMA package's own on the class path). newMessage gives a text message; send prints
 * its address and text on the console. No message ever comes in.
 */
public class Connection implements MessageConnection, ClosedConnection {

    public javax.microedition.io.Connection open(String name) throws IOException {
        return this;
    }

    /**
     * Every type gives a text message here, whereas WMA gives the type asked for and rejects
     * unknown types.
     */
    public Message newMessage(String type) {
        return new Text();
    }

    public Message newMessage(String type, String address) {
        Message message = new Text();
        message.setAddress(address);
        return message;
    }

    public int numberOfSegments(Message message) {
        return 1;
    }

    public Message receive() throws IOException {
        throw new IOException("no message comes in");
    }

    public void send(Message message) throws IOException {
        System.out.println("SMS to " + message.getAddress() + ": " + ((TextMessage) message).getPayloadText());
    }

    public void setMessageListener(MessageListener listener) {
    }

    public void close() {
    }

    static class Text implements TextMessage {

        private String address;
        private String text;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public Date getTimestamp() {
            return null;
        }

        public String getPayloadText() {
            return text;
        }

        public void setPayloadText(String text) {
            this.text = text;
        }
    }
}
