/*
 * Lets DiffUtil match questions by id and redraw a row only when the question objects are not
 * equal.
 */
package questionnaire.ui

import androidx.recyclerview.widget.DiffUtil
import com.pelmemex.direct.data.PeriodicUpdateQuestion

/**
 * Колбэк для расчета разницы списков, типизированный по [PeriodicUpdateQuestion].
 */
class QuestionDiffCallback : DiffUtil.ItemCallback<PeriodicUpdateQuestion>() {

    /**
     * Same id with changed fields is treated as one row updated in place, not a removal plus an
     * insert.
     */
    override fun areItemsTheSame(
        oldItem: PeriodicUpdateQuestion,
        newItem: PeriodicUpdateQuestion
    ): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(
        oldItem: PeriodicUpdateQuestion,
        newItem: PeriodicUpdateQuestion
    ): Boolean = oldItem == newItem
}
