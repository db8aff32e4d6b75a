/*
 * Gson response holding status proposals under hosStatusProposals. getProposals builds and returns
 * a new filtered list and leaves the stored one untouched.
 */
package com.briratro.redbull.rest.model;

import com.briratro.redbull.model.proposal.Proposal;
import com.google.gson.annotations.Expose;

import java.util.ArrayList;

public class GetProposalsResponse {
    @Expose
    private ArrayList<Proposal> hosStatusProposals;

    public ArrayList<Proposal> getProposals() {
    	ArrayList<Proposal> proposalArrayList = new ArrayList<>();
	    // A proposal is kept only if its handled status is not 2 and it has a new status; the
	    // stored list must be set first, or the loop throws.
	    for (Proposal proposal : hosStatusProposals)
	    	if (proposal.getHandledStatus().intValue() != 2 && proposal.getNewHosStatus() != null)
	    		proposalArrayList.add(proposal);

        return proposalArrayList;
    }

    public void setProposals(ArrayList<Proposal> proposals) {
        this.hosStatusProposals = proposals;
    }

}
