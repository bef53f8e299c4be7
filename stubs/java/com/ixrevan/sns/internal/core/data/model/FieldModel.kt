// Stand-in for the unserved identity-verification SDK; written from the tree's callers only: the
// applicant-data form's field and the option type of its groups, which the tree's form listener
// and field error only name.
package com.ixrevan.sns.internal.core.data.model

class FieldModel {
    class FormSection {
        class FormGroup {
            class FieldOption2
        }
    }
}
