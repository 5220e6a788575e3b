/*
 * Lists saved reports by name and date, and opens a full view of the tapped report.
 * onBindViewHolder fills the two text views from the model at that position and attaches a click
 * handler. The handler passes the report's name as "reportText" and its content as "report" to
 * ReportShowActivity. The report content travels inside the intent rather than being looked up by
 * an id here.
 */
package com.quadatix.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quadatix.Activity.ReportShowActivity;
import com.quadatix.Model.ReportModel;
import com.quadatix.R;

import java.util.List;

public class ReportAdapter extends RecyclerView.Adapter<ReportAdapter.Holder>{

    Context context;
    /**
     * Read by index when binding and sized in getItemCount. The caller's list is kept by
     * reference.
     */
    List<ReportModel> reportModelList;

    public ReportAdapter(Context context, List<ReportModel> reportModelList) {
        this.context = context;
        this.reportModelList = reportModelList;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_report, null);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ReportModel reportModel = reportModelList.get(position);

        holder.reportText.setText(reportModel.getReportName());
        // The date is shown exactly as the model supplies it, with no parsing or formatting here.
        holder.dateReport.setText(reportModel.getReportDate());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The intent is built and started from the tapped view's context, not from the
                // context field.
                Intent intent = new Intent(view.getContext(), ReportShowActivity.class);
                intent.putExtra("reportText",reportModel.getReportName());
                // The report body goes into the extras alongside the name, so the receiving
                // activity needs both keys.
                intent.putExtra("report",reportModel.getReport());
                view.getContext().startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return reportModelList.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        TextView reportText;
        TextView dateReport;
        public Holder(@NonNull View itemView) {
            super(itemView);
            reportText = itemView.findViewById(R.id.reportText);
            dateReport = itemView.findViewById(R.id.dateReport);
        }
    }
}
