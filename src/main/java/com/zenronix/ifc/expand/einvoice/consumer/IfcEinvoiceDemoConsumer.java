/*
 * Message-queue consumer that prints each message's id in square brackets, followed by its
 * content, to standard output.
 */
package com.zenronix.ifc.expand.einvoice.consumer;

import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.status.ProxyConsumerStatus;

public class IfcEinvoiceDemoConsumer extends DefaultProxyMessageConfig implements ProxyMessageConsumer {
    @Override
    public ProxyConsumerStatus onMessage(ProxyMessage message) {
        System.out.println("[" + message.getMessageId() + "]" + message.getContent());
        // Success is returned unconditionally, and no path reports a consume failure.
        return ProxyConsumerStatus.CONSUME_SUCCESS;
    }
}
