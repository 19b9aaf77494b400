/*
 * Hands the ValidationRule default instance to its c6_2 superclass; nothing but the constructor is
 * added beyond m8_2.
 */
package app.datastore.trace;

import com.google.apphosting.datastore.testing.DatastoreTestTrace$ValidationRule;
import com.google.protobuf.c6_2;
import com.google.protobuf.m8_2;

public final class ValidationRuleProto extends c6_2 implements m8_2 {
    public ValidationRuleProto() {
        super(DatastoreTestTrace$ValidationRule.DEFAULT_INSTANCE);
    }
}
