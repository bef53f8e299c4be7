/*
 * Feeds ViewPager2 one QuestionnaireFragment per group, built from the list last passed to
 * submitList.
 */
package chain

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.pelmemex.direct.data.PeriodicUpdateQuestionnaireGroup
import questionnaire.ui.QuestionnaireFragment

/**
 * One page per questionnaire group of the personal details chain.
 */
class PersonalDetailsChainAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    private var groups: List<PeriodicUpdateQuestionnaireGroup> = emptyList()

    fun submitList(list: List<PeriodicUpdateQuestionnaireGroup>) {
        groups = list
        // The whole list is replaced, so every page counts as changed; an empty list leaves the
        // pager with no pages.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = groups.size

    override fun createFragment(position: Int): Fragment = QuestionnaireFragment.newInstance(groups[position])
}
