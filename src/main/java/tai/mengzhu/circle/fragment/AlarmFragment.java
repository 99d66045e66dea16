/*
 * Alarm tab whose layout has an add button that starts AddclockActivity. The view is inflated
 * without attaching it to the container and returned for the fragment host to attach.
 */
package tai.mengzhu.circle.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.yingcang.ds.tnc.R;

import tai.mengzhu.circle.activty.AddclockActivity;

public class AlarmFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_alarm, container, false);
        view.findViewById(R.id.add).setOnClickListener(v -> startActivity(new Intent(getContext(), AddclockActivity.class)));
        return view;
    }
}
